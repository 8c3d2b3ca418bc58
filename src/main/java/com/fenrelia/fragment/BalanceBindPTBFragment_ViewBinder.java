/*
 * Lets ButterKnife bind a BalanceBindPTBFragment by building the binding object that fills its
 * view fields and later clears them.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalanceBindPTBFragment_ViewBinder implements ViewBinder<BalanceBindPTBFragment> {
  @Override
  public Unbinder bind(Finder finder, BalanceBindPTBFragment target, Object source) {
    return new BalanceBindPTBFragment_ViewBinding<>(target, finder, source);
  }
}
