/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served: 2.x has another
 * package), written from its callers in this app: makes the header for each layout that has none of
 * its own (set once with SmartRefreshLayout.setDefaultRefreshHeaderCreater).
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
