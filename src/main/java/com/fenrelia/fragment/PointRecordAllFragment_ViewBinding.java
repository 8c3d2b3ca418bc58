/*
 * Fills PointRecordAllFragment's listview, springView and llNull fields from source and clears
 * them in unbind. No listeners are attached, so no views are kept here.
 */
package com.fenrelia.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class PointRecordAllFragment_ViewBinding<T extends PointRecordAllFragment> implements Unbinder {
  protected T target;

  /**
   * target need not be final because no listener captures it. Each lookup throws if its id is
   * missing or the view has another type.
   */
  public PointRecordAllFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.llNull = finder.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springView = null;
    target.llNull = null;

    this.target = null;
  }
}
