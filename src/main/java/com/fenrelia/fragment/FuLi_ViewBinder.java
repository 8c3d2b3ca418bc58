/*
 * Connects ButterKnife to FuLi: bind returns a FuLi_ViewBinding, which fills the fragment's view
 * fields and later clears them.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FuLi_ViewBinder implements ViewBinder<FuLi> {
  @Override public Unbinder bind(Finder finder, FuLi target, Object source) {
    return new FuLi_ViewBinding<>(target, finder, source);
  }
}
