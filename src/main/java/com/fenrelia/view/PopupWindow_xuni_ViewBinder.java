/*
 * Satisfies the butterknife ViewBinder contract for PopupWindow_xuni by handing target, finder and
 * source to a new PopupWindow_xuni_ViewBinding, which does every view lookup.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_xuni_ViewBinder implements ViewBinder<PopupWindow_xuni> {
  @Override
  public Unbinder bind(Finder finder, PopupWindow_xuni target, Object source) {
    return new PopupWindow_xuni_ViewBinding<>(target, finder, source);
  }
}
