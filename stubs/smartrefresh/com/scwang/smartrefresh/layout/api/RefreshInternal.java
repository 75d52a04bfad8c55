/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served: 2.x has another
 * package), written from its callers in this app: the calls a header or a footer gets from the
 * layout (heights and offsets in px).
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    View getView();

    /** Translate: it moves in with the pull; FixedBehind: it stays in place behind the content. */
    SpinnerStyle getSpinnerStyle();

    /** colors[0] is the main colour, colors[1] (if given) the accent. */
    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    boolean isSupportHorizontalDrag();

    /** Sideways finger position while pulling (only when isSupportHorizontalDrag). */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /** Loading starts: start the animation. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Loading ends: stop the animation; returns how long (ms) to stay shown before going away. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
