/*
 * Creates the binding for PointRecordExchangeFragment, filling its three view fields; keep the
 * returned Unbinder and call unbind once.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointRecordExchangeFragment_ViewBinder implements ViewBinder<PointRecordExchangeFragment> {
  @Override
  public Unbinder bind(Finder finder, PointRecordExchangeFragment target, Object source) {
    return new PointRecordExchangeFragment_ViewBinding<>(target, finder, source);
  }
}
