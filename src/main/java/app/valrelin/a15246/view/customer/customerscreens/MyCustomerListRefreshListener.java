/*
 * A pull on the refresh layout reloads the fragment's customers with true, while the load-more
 * path uses false.
 */
package app.valrelin.a15246.view.customer.customerscreens;

class MyCustomerListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MyCustomerListFragment fragment;

    MyCustomerListRefreshListener(MyCustomerListFragment targetFragment) {
        fragment = targetFragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadCustomers(true);
    }
}
