/*
 * Lets ButterKnife bind ShouYe by returning a new ShouYe_ViewBinding for the target and source.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouYe_ViewBinder implements ViewBinder<ShouYe> {
  @Override public Unbinder bind(Finder finder, ShouYe target, Object source) {
    return new ShouYe_ViewBinding<>(target, finder, source);
  }
}
