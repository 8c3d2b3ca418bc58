/*
 * Builds the binding that fills PointRecordGetFragment's three view fields; keep the returned
 * Unbinder and call unbind once.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointRecordGetFragment_ViewBinder implements ViewBinder<PointRecordGetFragment> {
  @Override
  public Unbinder bind(Finder finder, PointRecordGetFragment target, Object source) {
    return new PointRecordGetFragment_ViewBinding<>(target, finder, source);
  }
}
