/*
 * Wraps a SmartRefreshLayout refresh listener so each refresh first calls the owning layout's
 * onRefreshBegin, then the wrapped listener with the same layout argument. setRefreshListener
 * installs it.
 */
package com.sylarix.androidframe.refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RefreshListenerWrapper implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final LoadMoreRefreshLayout owner;
    final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener;

    RefreshListenerWrapper(LoadMoreRefreshLayout refreshLayout, com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.owner = refreshLayout;
        this.listener = listener;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        owner.onRefreshBegin();
        listener.onRefresh(refreshLayout);
    }
}
