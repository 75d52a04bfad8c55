/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served: 2.x has another
 * package), written from its callers in this app: the footer view under the content for loading more.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** The finger pulls up: percent is offset / height. */
    void onPullingUp(float percent, int offset, int height, int maxDragHeight);

    /** The footer goes back. */
    void onPullReleasing(float percent, int offset, int height, int maxDragHeight);
}
