/*
 * Builds the binding that fills NewOpenServerFragment's view fields; keep the returned Unbinder
 * and call unbind once.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewOpenServerFragment_ViewBinder implements ViewBinder<NewOpenServerFragment> {
  @Override
  public Unbinder bind(Finder finder, NewOpenServerFragment target, Object source) {
    return new NewOpenServerFragment_ViewBinding<>(target, finder, source);
  }
}
