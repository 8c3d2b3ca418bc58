/*
 * Creates the ButterKnife binding for RegisterActivity by passing finder, target and source to
 * RegisterActivity_ViewBinding.
 */
package com.fenrelia.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivity_ViewBinding<>(target, finder, source);
  }
}
