/*
 * Finds an ActivitiesFragment's list, pull-to-refresh view and empty-data layout, stores them in
 * the fragment's fields, and nulls them again on unbind.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivitiesFragment_ViewBinding<T extends ActivitiesFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * field null.
   */
  public ActivitiesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRcActivitiesList = finder.findRequiredViewAsType(source, R.id.rc_activities_list, "field 'mRcActivitiesList'", RecyclerView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
    target.llActivitiesNoData = finder.findRequiredViewAsType(source, R.id.ll_activities_no_data, "field 'llActivitiesNoData'", AutoLinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one drops the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcActivitiesList = null;
    target.springview = null;
    target.llActivitiesNoData = null;

    this.target = null;
  }
}
