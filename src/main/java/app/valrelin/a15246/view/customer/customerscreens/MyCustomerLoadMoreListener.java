/*
 * Load-more requests from the adapter fetch further customers through loadCustomers(false), the
 * counterpart of the refresh listener's true.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyCustomerLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MyCustomerListFragment fragment;

    MyCustomerLoadMoreListener(MyCustomerListFragment targetFragment) {
        fragment = targetFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadCustomers(false);
    }
}
