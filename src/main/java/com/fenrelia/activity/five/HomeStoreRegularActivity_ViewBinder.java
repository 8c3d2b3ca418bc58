/*
 * Builds a HomeStoreRegularActivity_ViewBinding for the given target and source and returns it, so
 * the caller can later unbind it.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeStoreRegularActivity_ViewBinder implements ViewBinder<HomeStoreRegularActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeStoreRegularActivity target, Object source) {
    return new HomeStoreRegularActivity_ViewBinding<>(target, finder, source);
  }
}
