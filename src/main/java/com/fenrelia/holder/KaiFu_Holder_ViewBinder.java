/*
 * Hands ButterKnife a KaiFu_Holder_ViewBinding, which binds the target's views from the given
 * source as it is constructed.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KaiFu_Holder_ViewBinder implements ViewBinder<KaiFu_Holder> {
  @Override public Unbinder bind(Finder finder, KaiFu_Holder target, Object source) {
    return new KaiFu_Holder_ViewBinding<>(target, finder, source);
  }
}
