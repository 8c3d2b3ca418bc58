package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a DialogExcitConfirm's views, returning an Unbinder to release them.
 */
public final class DialogExcitConfirm_ViewBinder implements ViewBinder<DialogExcitConfirm> {
  @Override
  public Unbinder bind(Finder finder, DialogExcitConfirm target, Object source) {
    return new DialogExcitConfirm_ViewBinding<>(target, finder, source);
  }
}
