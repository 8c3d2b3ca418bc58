/*
 * Butter Knife factory that creates a GameDetailActivity_ViewBinding for the given activity; that
 * object does the view lookups and listener wiring and is returned as the Unbinder that later
 * clears them.
 */
package com.fenrelia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetailActivity_ViewBinder implements ViewBinder<GameDetailActivity> {
  @Override public Unbinder bind(Finder finder, GameDetailActivity target, Object source) {
    return new GameDetailActivity_ViewBinding<>(target, finder, source);
  }
}
