/*
 * Called by ButterKnife's Finder-based bind to create the binding for a
 * HomeStoreScoreRecordActivity; the returned Unbinder releases it.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeStoreScoreRecordActivity_ViewBinder implements ViewBinder<HomeStoreScoreRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeStoreScoreRecordActivity target, Object source) {
    return new HomeStoreScoreRecordActivity_ViewBinding<>(target, finder, source);
  }
}
