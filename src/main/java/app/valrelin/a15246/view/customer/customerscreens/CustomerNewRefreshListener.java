package app.valrelin.a15246.view.customer.customerscreens;

/**
 * Pull-to-refresh hook for the new-customer screen.
 */
class CustomerNewRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final CustomerNewActivity activity;

    CustomerNewRefreshListener(CustomerNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        this.activity.loadCustomers(true);
    }
}
