/*
 * Gives ButterKnife a binder for GuiZeHolder; bind builds a GuiZeHolder_ViewBinding over source
 * and returns it as the Unbinder.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuiZeHolder_ViewBinder implements ViewBinder<GuiZeHolder> {
  @Override public Unbinder bind(Finder finder, GuiZeHolder target, Object source) {
    return new GuiZeHolder_ViewBinding<>(target, finder, source);
  }
}
