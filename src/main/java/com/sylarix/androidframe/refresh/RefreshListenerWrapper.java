package com.sylarix.androidframe.refresh;

import com.scwang.smartrefresh.layout.a.h;

class RefreshListenerWrapper implements com.scwang.smartrefresh.layout.f.d {

    final LoadMoreRefreshLayout owner;
    final com.scwang.smartrefresh.layout.f.d listener;

    RefreshListenerWrapper(LoadMoreRefreshLayout refreshLayout, com.scwang.smartrefresh.layout.f.d listener) {
        this.owner = refreshLayout;
        this.listener = listener;
    }


    @Override
    public void a_(h refreshLayout) {
        // The owner's hook runs before the wrapped listener. A null listener throws here, after
        // the hook has already run.
        owner.onRefreshBegin();
        listener.a_(refreshLayout);
    }
}
