/*
 * Returns a new XinWenDetActivity_ViewBinding for the target and view source; that Unbinder later
 * releases the bound views.
 */
package com.fenrelia.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XinWenDetActivity_ViewBinder implements ViewBinder<XinWenDetActivity> {
  @Override public Unbinder bind(Finder finder, XinWenDetActivity target, Object source) {
    return new XinWenDetActivity_ViewBinding<>(target, finder, source);
  }
}
