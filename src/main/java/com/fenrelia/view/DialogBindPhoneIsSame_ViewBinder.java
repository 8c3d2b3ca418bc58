/*
 * Gives ButterKnife a way to bind a DialogBindPhoneIsSame: bind creates a
 * DialogBindPhoneIsSame_ViewBinding for the dialog and source, and that object is returned as the
 * Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogBindPhoneIsSame_ViewBinder implements ViewBinder<DialogBindPhoneIsSame> {
  @Override
  public Unbinder bind(Finder finder, DialogBindPhoneIsSame target, Object source) {
    return new DialogBindPhoneIsSame_ViewBinding<>(target, finder, source);
  }
}
