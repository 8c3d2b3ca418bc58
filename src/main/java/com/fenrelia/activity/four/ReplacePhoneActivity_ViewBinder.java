/*
 * Creates the ButterKnife binding for ReplacePhoneActivity by passing finder, target and source to
 * ReplacePhoneActivity_ViewBinding.
 */
package com.fenrelia.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplacePhoneActivity_ViewBinder implements ViewBinder<ReplacePhoneActivity> {
  @Override public Unbinder bind(Finder finder, ReplacePhoneActivity target, Object source) {
    return new ReplacePhoneActivity_ViewBinding<>(target, finder, source);
  }
}
