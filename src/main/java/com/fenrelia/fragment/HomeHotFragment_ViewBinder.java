/*
 * Hands ButterKnife a HomeHotFragment_ViewBinding for the target fragment and source, returned as
 * the Unbinder that undoes the binding.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeHotFragment_ViewBinder implements ViewBinder<HomeHotFragment> {
  @Override public Unbinder bind(Finder finder, HomeHotFragment target, Object source) {
    return new HomeHotFragment_ViewBinding<>(target, finder, source);
  }
}
