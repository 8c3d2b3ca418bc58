package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a DialogGiftCheng and returns the Unbinder that releases it.
 */
public final class DialogGiftCheng_ViewBinder implements ViewBinder<DialogGiftCheng> {
  @Override
  public Unbinder bind(Finder finder, DialogGiftCheng target, Object source) {
    return new DialogGiftCheng_ViewBinding<>(target, finder, source);
  }
}
