/*
 * Connects ButterKnife to GamePublishFragment: bind returns a GamePublishFragment_ViewBinding,
 * which fills the fragment's view fields and later clears them.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GamePublishFragment_ViewBinder implements ViewBinder<GamePublishFragment> {
    @Override
    public Unbinder bind(Finder finder, GamePublishFragment target, Object source) {
        return new GamePublishFragment_ViewBinding<>(target, finder, source);
    }
}
