package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a DialogLoginPopTipBind's views, returning an Unbinder to release them.
 */
public final class DialogLoginPopTipBind_ViewBinder implements ViewBinder<DialogLoginPopTipBind> {
  @Override
  public Unbinder bind(Finder finder, DialogLoginPopTipBind target, Object source) {
    return new DialogLoginPopTipBind_ViewBinding<>(target, finder, source);
  }
}
