/*
 * ButterKnife entry point for DialogGoLogin: bind creates a DialogGoLogin_ViewBinding for the
 * dialog and source and returns it as the Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogGoLogin_ViewBinder implements ViewBinder<DialogGoLogin> {
  @Override
  public Unbinder bind(Finder finder, DialogGoLogin target, Object source) {
    return new DialogGoLogin_ViewBinding<>(target, finder, source);
  }
}
