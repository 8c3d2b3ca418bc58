// Stand-in for SmartRefreshLayout 1.x RefreshLayout: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * This stub returns nothing, unlike SmartRefreshLayout's RefreshLayout, whose finishRefresh
     * returns the layout for chaining.
     */
    void finishRefresh(int delayed);
}
