/*
 * Hands ButterKnife a HomeGiftFragment_ViewBinding for the target and source, which binds the
 * views at once and is returned as the Unbinder.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftFragment_ViewBinder implements ViewBinder<HomeGiftFragment> {
  @Override public Unbinder bind(Finder finder, HomeGiftFragment target, Object source) {
    return new HomeGiftFragment_ViewBinding<>(target, finder, source);
  }
}
