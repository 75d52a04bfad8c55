package app.valrelin.a15246.view.customer.customerscreens;

/**
 * Pull-to-refresh reloads the customer list with the reset flag set.
 */
class MyCustomerListRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final MyCustomerListFragment fragment;

    MyCustomerListRefreshListener(MyCustomerListFragment targetFragment) {
        fragment = targetFragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        fragment.loadCustomers(true);
    }
}
