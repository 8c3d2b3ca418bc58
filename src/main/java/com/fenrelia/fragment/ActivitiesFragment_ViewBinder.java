/*
 * Lets ButterKnife bind an ActivitiesFragment by building the binding object that fills its view
 * fields and later clears them.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivitiesFragment_ViewBinder implements ViewBinder<ActivitiesFragment> {
  @Override
  public Unbinder bind(Finder finder, ActivitiesFragment target, Object source) {
    return new ActivitiesFragment_ViewBinding<>(target, finder, source);
  }
}
