/*
 * Forwards each load-more request from the adapter to CustomerManagerActivity.loadCustomers,
 * passing false to mark it as a continuation rather than a refresh.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerManagerLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CustomerManagerActivity activity;

    CustomerManagerLoadMoreListener(CustomerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadCustomers(false);
    }
}
