/*
 * Lets ButterKnife bind an AlreadyOpenServerFragment by building the binding object that fills its
 * view fields and later clears them.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlreadyOpenServerFragment_ViewBinder implements ViewBinder<AlreadyOpenServerFragment> {
  @Override
  public Unbinder bind(Finder finder, AlreadyOpenServerFragment target, Object source) {
    return new AlreadyOpenServerFragment_ViewBinding<>(target, finder, source);
  }
}
