/*
 * Gives ButterKnife a binder for HuoDong_Holder; bind builds a HuoDong_Holder_ViewBinding over
 * source and returns it as the Unbinder.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HuoDong_Holder_ViewBinder implements ViewBinder<HuoDong_Holder> {
  @Override public Unbinder bind(Finder finder, HuoDong_Holder target, Object source) {
    return new HuoDong_Holder_ViewBinding<>(target, finder, source);
  }
}
