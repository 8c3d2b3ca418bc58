/*
 * Lets ButterKnife bind a BalancePTBFragment by building the binding object that fills its views
 * and wires its click handler.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalancePTBFragment_ViewBinder implements ViewBinder<BalancePTBFragment> {
  @Override
  public Unbinder bind(Finder finder, BalancePTBFragment target, Object source) {
    return new BalancePTBFragment_ViewBinding<>(target, finder, source);
  }
}
