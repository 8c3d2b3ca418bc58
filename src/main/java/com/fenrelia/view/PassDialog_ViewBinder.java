package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassDialog_ViewBinder implements ViewBinder<PassDialog> {
  @Override
  public Unbinder bind(Finder finder, PassDialog target, Object source) {
    // Each call builds a separate binding; keep the returned Unbinder to release views.
    return new PassDialog_ViewBinding<>(target, finder, source);
  }
}
