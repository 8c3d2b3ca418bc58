/*
 * Lets ButterKnife bind a DialogBindPhoneSuccess: bind creates a
 * DialogBindPhoneSuccess_ViewBinding for the given finder, dialog and source, and returns it as
 * the Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogBindPhoneSuccess_ViewBinder implements ViewBinder<DialogBindPhoneSuccess> {
  @Override
  public Unbinder bind(Finder finder, DialogBindPhoneSuccess target, Object source) {
    return new DialogBindPhoneSuccess_ViewBinding<>(target, finder, source);
  }
}
