/*
 * Hands ButterKnife a binding for a ChangePasswordActivity: bind builds the ViewBinding that does
 * every lookup and returns it as the Unbinder.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordActivity_ViewBinder implements ViewBinder<ChangePasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePasswordActivity target, Object source) {
    return new ChangePasswordActivity_ViewBinding<>(target, finder, source);
  }
}
