/*
 * Forwards each pull-to-refresh gesture to CustomerNewActivity.loadCustomers with true, the reload
 * counterpart of CustomerNewLoadMoreListener's false.
 */
package app.valrelin.a15246.view.customer.customerscreens;

class CustomerNewRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CustomerNewActivity activity;

    CustomerNewRefreshListener(CustomerNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.loadCustomers(true);
    }
}
