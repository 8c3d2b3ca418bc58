package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a DialogCollection's views, returning an Unbinder to release them.
 */
public final class DialogCollection_ViewBinder implements ViewBinder<DialogCollection> {
  @Override
  public Unbinder bind(Finder finder, DialogCollection target, Object source) {
    return new DialogCollection_ViewBinding<>(target, finder, source);
  }
}
