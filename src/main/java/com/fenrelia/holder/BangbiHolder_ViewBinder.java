/*
 * For each bind call, creates a BangbiHolder_ViewBinding that looks up the holder's views in the
 * source and returns it as the Unbinder.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangbiHolder_ViewBinder implements ViewBinder<BangbiHolder> {
  @Override public Unbinder bind(Finder finder, BangbiHolder target, Object source) {
    return new BangbiHolder_ViewBinding<>(target, finder, source);
  }
}
