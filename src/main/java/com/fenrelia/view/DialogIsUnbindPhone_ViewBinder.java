/*
 * ButterKnife entry point for DialogIsUnbindPhone: bind builds a DialogIsUnbindPhone_ViewBinding
 * from finder, dialog and source and returns it as the Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogIsUnbindPhone_ViewBinder implements ViewBinder<DialogIsUnbindPhone> {
  @Override
  public Unbinder bind(Finder finder, DialogIsUnbindPhone target, Object source) {
    return new DialogIsUnbindPhone_ViewBinding<>(target, finder, source);
  }
}
