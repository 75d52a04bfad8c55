/*
 * Forwards each load-more request from the adapter to CustomerNewActivity.loadCustomers, passing
 * false to mark it as a continuation rather than a refresh.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerNewLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CustomerNewActivity activity;

    CustomerNewLoadMoreListener(CustomerNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.loadCustomers(false);
    }
}
