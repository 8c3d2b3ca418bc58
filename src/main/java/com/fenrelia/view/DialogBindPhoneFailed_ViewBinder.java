/*
 * Gives ButterKnife a way to bind a DialogBindPhoneFailed: bind constructs a
 * DialogBindPhoneFailed_ViewBinding from the finder, dialog and source, and returns it as the
 * Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogBindPhoneFailed_ViewBinder implements ViewBinder<DialogBindPhoneFailed> {
  @Override
  public Unbinder bind(Finder finder, DialogBindPhoneFailed target, Object source) {
    return new DialogBindPhoneFailed_ViewBinding<>(target, finder, source);
  }
}
