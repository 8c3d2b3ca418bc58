/*
 * Finds an AlreadyOpenServerFragment's list, empty-data layout and pull-to-refresh view, keeps
 * them in the fragment's fields, and nulls them when unbound.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class AlreadyOpenServerFragment_ViewBinding<T extends AlreadyOpenServerFragment> implements Unbinder {
  protected T target;

  /**
   * All three lookups are required, so a missing id or a view of the wrong type fails here rather
   * than later.
   */
  public AlreadyOpenServerFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rcAlreadyOpenServerList = finder.findRequiredViewAsType(source, R.id.rc_already_open_server_list, "field 'rcAlreadyOpenServerList'", RecyclerView.class);
    target.llForeshowServerNoData = finder.findRequiredViewAsType(source, R.id.ll_foreshow_server_no_data, "field 'llForeshowServerNoData'", AutoLinearLayout.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcAlreadyOpenServerList = null;
    target.llForeshowServerNoData = null;
    target.springview = null;

    this.target = null;
  }
}
