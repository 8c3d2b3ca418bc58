/*
 * Butter Knife binder for HomeStoreGoodsDetailActivity: bind creates a
 * HomeStoreGoodsDetailActivity_ViewBinding that looks up the target's views through the given
 * Finder and source.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeStoreGoodsDetailActivity_ViewBinder implements ViewBinder<HomeStoreGoodsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeStoreGoodsDetailActivity target, Object source) {
    return new HomeStoreGoodsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
