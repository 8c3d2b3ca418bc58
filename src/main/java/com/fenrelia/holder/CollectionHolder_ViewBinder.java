/*
 * For each bind call, creates a CollectionHolder_ViewBinding that fills the holder's view fields
 * from the source and returns it for later unbinding.
 */
package com.fenrelia.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionHolder_ViewBinder implements ViewBinder<CollectionHolder> {
  @Override public Unbinder bind(Finder finder, CollectionHolder target, Object source) {
    return new CollectionHolder_ViewBinding<>(target, finder, source);
  }
}
