/*
 * Lets ButterKnife bind a DialogChangePwdSuccess: bind constructs a
 * DialogChangePwdSuccess_ViewBinding from finder, dialog and source, and returns it as the
 * Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogChangePwdSuccess_ViewBinder implements ViewBinder<DialogChangePwdSuccess> {
  @Override
  public Unbinder bind(Finder finder, DialogChangePwdSuccess target, Object source) {
    return new DialogChangePwdSuccess_ViewBinding<>(target, finder, source);
  }
}
