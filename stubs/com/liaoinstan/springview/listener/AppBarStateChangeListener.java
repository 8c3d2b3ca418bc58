// Stand-in for liaoinstan's AppBarStateChangeListener: reports when an AppBarLayout becomes
// expanded, collapsed or in between.
package com.liaoinstan.springview.listener;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State { EXPANDED, COLLAPSED, IDLE }

    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        State s = offset == 0 ? State.EXPANDED
                : -offset >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (s != state) onStateChanged(appBarLayout, state = s);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
