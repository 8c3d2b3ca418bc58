/*
 * ButterKnife entry point for DialogGetGiftFailed: bind wraps finder, dialog and source in a new
 * DialogGetGiftFailed_ViewBinding and returns it as the Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogGetGiftFailed_ViewBinder implements ViewBinder<DialogGetGiftFailed> {
  @Override
  public Unbinder bind(Finder finder, DialogGetGiftFailed target, Object source) {
    return new DialogGetGiftFailed_ViewBinding<>(target, finder, source);
  }
}
