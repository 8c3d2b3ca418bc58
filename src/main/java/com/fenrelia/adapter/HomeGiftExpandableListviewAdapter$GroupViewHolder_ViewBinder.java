/*
 * Gives ButterKnife a binder for GroupViewHolder: bind builds the binding object that fills the
 * holder's views from source and returns it as the Unbinder.
 */
package com.fenrelia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftExpandableListviewAdapter$GroupViewHolder_ViewBinder implements ViewBinder<HomeGiftExpandableListviewAdapter.GroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeGiftExpandableListviewAdapter.GroupViewHolder target,
      Object source) {
    return new HomeGiftExpandableListviewAdapter$GroupViewHolder_ViewBinding<>(target, finder, source);
  }
}
