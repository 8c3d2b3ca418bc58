/*
 * Lets ButterKnife bind a ForeShowServerFragment by building the binding object that looks up its
 * views and later clears them.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForeShowServerFragment_ViewBinder implements ViewBinder<ForeShowServerFragment> {
  @Override
  public Unbinder bind(Finder finder, ForeShowServerFragment target, Object source) {
    return new ForeShowServerFragment_ViewBinding<>(target, finder, source);
  }
}
