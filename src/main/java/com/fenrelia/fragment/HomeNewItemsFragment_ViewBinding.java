/*
 * Assigns the list, the SpringView and the empty-state layout of a HomeNewItemsFragment from its
 * layout, and unbind sets the same three fields back to null.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeNewItemsFragment_ViewBinding<T extends HomeNewItemsFragment> implements Unbinder {
  protected T target;

  public HomeNewItemsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRcHomeNewItemList = finder.findRequiredViewAsType(source, R.id.rc_home_new_item_list, "field 'mRcHomeNewItemList'", RecyclerView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
    target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once; a cleared binding holds no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcHomeNewItemList = null;
    target.springview = null;
    target.llNoData = null;

    this.target = null;
  }
}
