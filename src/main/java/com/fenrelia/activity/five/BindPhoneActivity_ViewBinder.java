/*
 * Binds a BindPhoneActivity by returning a new BindPhoneActivity_ViewBinding built from the
 * target, the finder and the source object.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneActivity_ViewBinder implements ViewBinder<BindPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, BindPhoneActivity target, Object source) {
    return new BindPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
