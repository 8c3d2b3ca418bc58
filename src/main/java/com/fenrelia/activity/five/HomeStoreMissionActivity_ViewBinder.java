/*
 * Builds a HomeStoreMissionActivity_ViewBinding for the target and source; the binding binds views
 * at construction and is returned as the Unbinder for later release.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeStoreMissionActivity_ViewBinder implements ViewBinder<HomeStoreMissionActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeStoreMissionActivity target, Object source) {
    return new HomeStoreMissionActivity_ViewBinding<>(target, finder, source);
  }
}
