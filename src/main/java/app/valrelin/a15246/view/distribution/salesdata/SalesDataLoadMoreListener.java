/*
 * Appends the next sales page when the list reaches its end, turning pull-to-refresh off first so
 * a refresh cannot run alongside the append.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SalesDataLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final DistributionSalesDataActivity activity;
    SalesDataLoadMoreListener(DistributionSalesDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.loadData(false);
    }
}
