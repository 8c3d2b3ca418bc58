/*
 * Gives ButterKnife an XinWenHolder_ViewBinding, which binds an XinWenHolder's views from the
 * source when constructed.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XinWenHolder_ViewBinder implements ViewBinder<XinWenHolder> {
  @Override public Unbinder bind(Finder finder, XinWenHolder target, Object source) {
    return new XinWenHolder_ViewBinding<>(target, finder, source);
  }
}
