/*
 * Connects ButterKnife to GameActivitiesFragment: bind returns a
 * GameActivitiesFragment_ViewBinding, which fills the fragment's view fields, wires its two tab
 * clicks and later undoes both.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameActivitiesFragment_ViewBinder implements ViewBinder<GameActivitiesFragment> {
  @Override public Unbinder bind(Finder finder, GameActivitiesFragment target, Object source) {
    return new GameActivitiesFragment_ViewBinding<>(target, finder, source);
  }
}
