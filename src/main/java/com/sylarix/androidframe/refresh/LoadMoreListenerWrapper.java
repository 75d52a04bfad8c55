/*
 * Wraps a BaseQuickAdapter load-more listener so each request first lets the owning
 * LoadMoreRefreshLayout turn off pull-to-refresh, and then passes the request on.
 */
package com.sylarix.androidframe.refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListenerWrapper implements BaseQuickAdapter.RequestLoadMoreListener {
    final LoadMoreRefreshLayout owner;
    final BaseQuickAdapter.RequestLoadMoreListener listener;

    LoadMoreListenerWrapper(LoadMoreRefreshLayout refreshLayout, BaseQuickAdapter.RequestLoadMoreListener listener) {
        this.owner = refreshLayout;
        this.listener = listener;
    }


    @Override
    public void onLoadMoreRequested() {
        // This runs first, so refresh is already disabled when the wrapped listener starts
        // loading.
        owner.onLoadMoreBegin();
        listener.onLoadMoreRequested();
    }
}
