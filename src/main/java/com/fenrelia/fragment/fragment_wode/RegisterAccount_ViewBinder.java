/*
 * Creates a RegisterAccount_ViewBinding for each bind call; that binding fills target's view
 * fields from source and is returned as the Unbinder that later clears them.
 */
package com.fenrelia.fragment.fragment_wode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RegisterAccount_ViewBinder implements ViewBinder<RegisterAccount> {
  @Override
  public Unbinder bind(Finder finder, RegisterAccount target, Object source) {
    return new RegisterAccount_ViewBinding<>(target, finder, source);
  }
}
