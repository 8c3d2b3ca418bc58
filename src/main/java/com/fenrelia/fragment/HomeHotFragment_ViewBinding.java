/*
 * Wires a HomeHotFragment to three views in its layout and later releases them; the constructor
 * fills the fields, and unbind nulls the same set of fields.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeHotFragment_ViewBinding<T extends HomeHotFragment> implements Unbinder {
  protected T target;

  public HomeHotFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the named type, so the layout
    // must contain all three views.
    target.mRcHomeHotList = finder.findRequiredViewAsType(source, R.id.rc_home_hot_list, "field 'mRcHomeHotList'", RecyclerView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
    target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcHomeHotList = null;
    target.springview = null;
    target.llNoData = null;

    this.target = null;
  }
}
