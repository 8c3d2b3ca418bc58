/*
 * Creates the HomeStoreFragment binding, which fills its view fields and click listeners; keep the
 * returned Unbinder to release them.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeStoreFragment_ViewBinder implements ViewBinder<HomeStoreFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeStoreFragment target, Object source) {
    return new HomeStoreFragment_ViewBinding<>(target, finder, source);
  }
}
