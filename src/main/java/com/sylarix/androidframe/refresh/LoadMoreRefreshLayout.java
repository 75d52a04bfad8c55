/*
 * A SmartRefreshLayout with a Material pull-down header that leaves load-more to a
 * BaseQuickAdapter. setQuickAdapter must come before setLoadMoreListener, which installs the
 * adapter's load-more view and a wrapping listener. While a load-more request runs, the wrapper
 * calls onLoadMoreBegin to disable pull-to-refresh. resetLoadMore turns refresh back on and ends
 * any refresh in progress.
 */
package com.sylarix.androidframe.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.R;
import com.sylarix.androidframe.utils.ResourceUtils;

public class LoadMoreRefreshLayout extends SmartRefreshLayout {

    Context context;
    MaterialHeader header;
    BaseQuickAdapter adapter;

    public LoadMoreRefreshLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public LoadMoreRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public LoadMoreRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);

    }

    public void setQuickAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    private void initLayout(Context context) {
        this.context = context;
        header = new MaterialHeader(this.context);
        header.setColorSchemeColors(new int[]{ResourceUtils.getColor(R.color.color_FF5252)});

        header.setShowBezierWave(false);
        setRefreshHeader(header);
        // The layout's own load-more stays off because the adapter supplies it through
        // setLoadMoreListener.
        setEnableLoadMore(false);
        setEnableHeaderTranslationContent(true);
        setEnableRefresh(true);
        setEnableOverScrollDrag(false);
    }

    public void setRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        setOnRefreshListener(new RefreshListenerWrapper(this, listener));
    }

    public void setLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener listener, RecyclerView view) {
        // If no adapter was set first, the call does nothing and the listener is dropped.
        if (adapter != null) {
            adapter.setLoadMoreView(new SimpleLoadMoreView());
            adapter.setOnLoadMoreListener(new LoadMoreListenerWrapper(this, listener), view);
        }
    }

    final void onRefreshBegin() {
    }

    final void onLoadMoreBegin() {
        // Keeps a pull-down refresh from starting while adapter load-more is running.
        setEnableRefresh(false);
    }

    private void resetLoadMore() {
        setEnableRefresh(true);
        // Refresh is enabled again first, and then finishRefresh closes any refresh still shown.
        finishRefresh();
    }

    private void resetRefresh() {
    }

    private void resetState() {

        resetLoadMore();
        resetRefresh();
    }

}
