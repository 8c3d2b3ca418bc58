/*
 * Lets ButterKnife bind a DialogAddressInformation: bind builds a
 * DialogAddressInformation_ViewBinding, which does the view lookups in its constructor, and
 * returns it as the Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogAddressInformation_ViewBinder implements ViewBinder<DialogAddressInformation> {
  @Override
  public Unbinder bind(Finder finder, DialogAddressInformation target, Object source) {
    return new DialogAddressInformation_ViewBinding<>(target, finder, source);
  }
}
