/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served: 2.x has another
 * package), written from its callers in this app: the header view that shows above the content while it
 * is pulled down and while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {

    /** The finger pulls: percent is offset / height (1 = far enough to refresh). */
    void onPulling(float percent, int offset, int height, int maxDragHeight);

    /** The header goes back (after release or after a refresh). */
    void onReleasing(float percent, int offset, int height, int maxDragHeight);
}
