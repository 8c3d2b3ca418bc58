/*
 * Creates a RegisterPhone_ViewBinding for each bind call; it fills target's view fields from
 * source and serves as the Unbinder that clears them.
 */
package com.fenrelia.fragment.fragment_wode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RegisterPhone_ViewBinder implements ViewBinder<RegisterPhone> {
  @Override
  public Unbinder bind(Finder finder, RegisterPhone target, Object source) {
    return new RegisterPhone_ViewBinding<>(target, finder, source);
  }
}
