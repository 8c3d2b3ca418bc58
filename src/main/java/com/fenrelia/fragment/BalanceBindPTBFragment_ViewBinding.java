/*
 * Finds a BalanceBindPTBFragment's list, empty-state layout and pull-to-refresh view, assigns them
 * to the fragment's fields, and clears them on unbind.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;

public class BalanceBindPTBFragment_ViewBinding<T extends BalanceBindPTBFragment> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so an absent id or a view of the wrong type fails here rather than
   * leaving a field null.
   */
  public BalanceBindPTBFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRcBalanceBindPtbList = finder.findRequiredViewAsType(source, R.id.lv_balance_bind_ptb_list, "field 'mRcBalanceBindPtbList'", RecyclerView.class);
    target.mLlBalanceBindPtbNone = finder.findRequiredViewAsType(source, R.id.ll_balance_bind_ptb_none, "field 'mLlBalanceBindPtbNone'", LinearLayout.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcBalanceBindPtbList = null;
    target.mLlBalanceBindPtbNone = null;
    target.springview = null;

    this.target = null;
  }
}
