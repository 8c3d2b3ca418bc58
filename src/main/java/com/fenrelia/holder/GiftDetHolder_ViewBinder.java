/*
 * For each bind call, creates a GiftDetHolder_ViewBinding that fills the holder's views from the
 * source and returns it as the Unbinder.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftDetHolder_ViewBinder implements ViewBinder<GiftDetHolder> {
  @Override public Unbinder bind(Finder finder, GiftDetHolder target, Object source) {
    return new GiftDetHolder_ViewBinding<>(target, finder, source);
  }
}
