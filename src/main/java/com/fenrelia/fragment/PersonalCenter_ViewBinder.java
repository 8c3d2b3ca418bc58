/*
 * Builds the binding that fills PersonalCenter's view fields; keep the returned Unbinder and call
 * unbind once.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalCenter_ViewBinder implements ViewBinder<PersonalCenter> {
  @Override
  public Unbinder bind(Finder finder, PersonalCenter target, Object source) {
    return new PersonalCenter_ViewBinding<>(target, finder, source);
  }
}
