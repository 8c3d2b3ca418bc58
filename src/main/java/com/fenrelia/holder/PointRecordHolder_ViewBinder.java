/*
 * Gives ButterKnife a PointRecordHolder_ViewBinding, which binds a PointRecordHolder's views from
 * the given source when constructed.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointRecordHolder_ViewBinder implements ViewBinder<PointRecordHolder> {
  @Override public Unbinder bind(Finder finder, PointRecordHolder target, Object source) {
    return new PointRecordHolder_ViewBinding<>(target, finder, source);
  }
}
