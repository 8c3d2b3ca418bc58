/*
 * Gives ButterKnife a binder for ItemViewHolder: bind builds the binding object that fills the
 * holder's views from source and returns it as the Unbinder.
 */
package com.fenrelia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftExpandableListviewAdapter$ItemViewHolder_ViewBinder implements ViewBinder<HomeGiftExpandableListviewAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeGiftExpandableListviewAdapter.ItemViewHolder target,
      Object source) {
    return new HomeGiftExpandableListviewAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
