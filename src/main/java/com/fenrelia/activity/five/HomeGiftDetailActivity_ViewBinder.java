/*
 * Returns a new HomeGiftDetailActivity_ViewBinding for the target, built from the finder and the
 * source.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftDetailActivity_ViewBinder implements ViewBinder<HomeGiftDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeGiftDetailActivity target, Object source) {
    return new HomeGiftDetailActivity_ViewBinding<>(target, finder, source);
  }
}
