/*
 * Pull-to-refresh, including the one started by autoRefresh, reloads the sales list from the first
 * page through loadData(true).
 */
package app.valrelin.a15246.view.distribution.salesdata;

class SalesDataRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final DistributionSalesDataActivity activity;
    SalesDataRefreshListener(DistributionSalesDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        activity.loadData(true);
    }
}
