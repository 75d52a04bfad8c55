/*
 * Before the next page of results is requested, pull-to-refresh is disabled so a refresh cannot
 * start while the non-reset search runs. It is not re-enabled here.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerSearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CustomerSearchActivity activity;

    CustomerSearchLoadMoreListener(CustomerSearchActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.mCustomerSearchSrl.setEnableRefresh(false);
        activity.search(false);
    }
}
