/*
 * Hands Butter Knife a PopupWindow_address_ViewBinding for the target; the returned Unbinder is
 * what later releases those bindings.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_address_ViewBinder implements ViewBinder<PopupWindow_address> {
  @Override
  public Unbinder bind(Finder finder, PopupWindow_address target, Object source) {
    return new PopupWindow_address_ViewBinding<>(target, finder, source);
  }
}
