/*
 * Builds the binding that fills PointRecordAllFragment's three view fields; keep the returned
 * Unbinder and call unbind once.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointRecordAllFragment_ViewBinder implements ViewBinder<PointRecordAllFragment> {
  @Override
  public Unbinder bind(Finder finder, PointRecordAllFragment target, Object source) {
    return new PointRecordAllFragment_ViewBinding<>(target, finder, source);
  }
}
