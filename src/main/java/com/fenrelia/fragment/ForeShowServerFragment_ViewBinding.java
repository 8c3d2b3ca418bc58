/*
 * Looks up the three views a ForeShowServerFragment uses (a RecyclerView list, an empty-state
 * AutoLinearLayout and a SpringView) from a source through a Finder and stores them in the
 * fragment's fields. The constructor does all the binding, so the fields are usable once it
 * returns, and unbind clears them again.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class ForeShowServerFragment_ViewBinding<T extends ForeShowServerFragment> implements Unbinder {
  protected T target;

  public ForeShowServerFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the requested type, and the
    // quoted field name is included in that failure message.
    target.rcForeShowServerList = finder.findRequiredViewAsType(source, R.id.rc_fore_show_server_list, "field 'rcForeShowServerList'", RecyclerView.class);
    target.llForeshowServerNoData = finder.findRequiredViewAsType(source, R.id.ll_foreshow_server_no_data, "field 'llForeshowServerNoData'", AutoLinearLayout.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Once target has been nulled at the end of a first unbind, any later call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcForeShowServerList = null;
    target.llForeshowServerNoData = null;
    target.springview = null;

    this.target = null;
  }
}
