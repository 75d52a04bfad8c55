/*
 * Forwards each pull-to-refresh gesture on the label screen to CustomerLabelActivity.loadLabels
 * with true, the value this package's refresh listeners pass for a reload.
 */
package app.valrelin.a15246.view.customer.customerscreens;

class CustomerLabelRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CustomerLabelActivity activity;

    CustomerLabelRefreshListener(CustomerLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.loadLabels(true);
    }
}
