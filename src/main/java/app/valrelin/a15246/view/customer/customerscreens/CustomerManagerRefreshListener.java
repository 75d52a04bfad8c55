/*
 * Forwards each pull-to-refresh gesture to CustomerManagerActivity.loadCustomers with true, the
 * refresh counterpart of the load-more listener's false.
 */
package app.valrelin.a15246.view.customer.customerscreens;

class CustomerManagerRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CustomerManagerActivity activity;

    CustomerManagerRefreshListener(CustomerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadCustomers(true);
    }
}
