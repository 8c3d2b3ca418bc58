package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a DialogAddressIsConfirmBack and returns the Unbinder that releases it.
 */
public final class DialogAddressIsConfirmBack_ViewBinder implements ViewBinder<DialogAddressIsConfirmBack> {
  @Override
  public Unbinder bind(Finder finder, DialogAddressIsConfirmBack target, Object source) {
    return new DialogAddressIsConfirmBack_ViewBinding<>(target, finder, source);
  }
}
