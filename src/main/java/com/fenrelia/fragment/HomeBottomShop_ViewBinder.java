package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a new HomeBottomShop_ViewBinding for target; call its unbind once.
 */
public final class HomeBottomShop_ViewBinder implements ViewBinder<HomeBottomShop> {
  @Override public Unbinder bind(Finder finder, HomeBottomShop target, Object source) {
    return new HomeBottomShop_ViewBinding<>(target, finder, source);
  }
}
