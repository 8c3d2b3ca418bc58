/*
 * Creates the CheckOriginalPhoneActivity binding when ButterKnife binds that activity; calling
 * unbind on the returned Unbinder later clears the views.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckOriginalPhoneActivity_ViewBinder implements ViewBinder<CheckOriginalPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckOriginalPhoneActivity target, Object source) {
    return new CheckOriginalPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
