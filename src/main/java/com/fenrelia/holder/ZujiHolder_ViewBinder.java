/*
 * Gives ButterKnife a ZujiHolder_ViewBinding, which binds a ZujiHolder's views and click handlers
 * from the source when constructed.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZujiHolder_ViewBinder implements ViewBinder<ZujiHolder> {
  @Override public Unbinder bind(Finder finder, ZujiHolder target, Object source) {
    return new ZujiHolder_ViewBinding<>(target, finder, source);
  }
}
