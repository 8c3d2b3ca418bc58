package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FenHolder_ViewBinder implements ViewBinder<FenHolder> {
  /**
   * Creates the binding; the returned Unbinder must be unbound only once to release the views.
   */
  @Override public Unbinder bind(Finder finder, FenHolder target, Object source) {
    return new FenHolder_ViewBinding<>(target, finder, source);
  }
}
