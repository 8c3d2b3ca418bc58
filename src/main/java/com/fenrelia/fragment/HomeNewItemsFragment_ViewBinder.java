/*
 * Creates the HomeNewItemsFragment binding for a source view; the caller must keep the returned
 * Unbinder and call it once when those views go away.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewItemsFragment_ViewBinder implements ViewBinder<HomeNewItemsFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeNewItemsFragment target, Object source) {
    return new HomeNewItemsFragment_ViewBinding<>(target, finder, source);
  }
}
