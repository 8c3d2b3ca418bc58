/*
 * Lets ButterKnife bind a BalanceScoreFragment by building the binding object that looks up its
 * views and later clears them.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalanceScoreFragment_ViewBinder implements ViewBinder<BalanceScoreFragment> {
  @Override
  public Unbinder bind(Finder finder, BalanceScoreFragment target, Object source) {
    return new BalanceScoreFragment_ViewBinding<>(target, finder, source);
  }
}
