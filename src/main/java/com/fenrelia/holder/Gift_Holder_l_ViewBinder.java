/*
 * Gives ButterKnife a binder for Gift_Holder_l; bind builds a Gift_Holder_l_ViewBinding over
 * source and returns it as the Unbinder.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Gift_Holder_l_ViewBinder implements ViewBinder<Gift_Holder_l> {
  @Override public Unbinder bind(Finder finder, Gift_Holder_l target, Object source) {
    return new Gift_Holder_l_ViewBinding<>(target, finder, source);
  }
}
