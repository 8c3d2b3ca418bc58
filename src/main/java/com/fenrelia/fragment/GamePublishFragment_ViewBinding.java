/*
 * Looks up the three views a GamePublishFragment uses (its RecyclerView list, a SpringView and an
 * empty-state AutoLinearLayout) through a Finder and stores them in the fragment's fields. The
 * constructor does all the binding; unbind nulls the fields and then target.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class GamePublishFragment_ViewBinding<T extends GamePublishFragment> implements Unbinder {
  protected T target;

  public GamePublishFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRcPublishList = finder.findRequiredViewAsType(source, R.id.rc_publish_list, "field 'mRcPublishList'", RecyclerView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
    target.llPublishServerNoData = finder.findRequiredViewAsType(source, R.id.ll_publish_server_no_data, "field 'llPublishServerNoData'", AutoLinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeated call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcPublishList = null;
    target.springview = null;
    target.llPublishServerNoData = null;

    this.target = null;
  }
}
