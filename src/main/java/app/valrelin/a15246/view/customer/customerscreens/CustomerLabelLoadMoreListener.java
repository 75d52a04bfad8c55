/*
 * When the adapter reaches its end and asks for more rows, the activity loads the next label page
 * with false, which means paging is not reset.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerLabelLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CustomerLabelActivity activity;

    CustomerLabelLoadMoreListener(CustomerLabelActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadLabels(false);
    }
}
