package app.valrelin.a15246.view.customer.customerscreens;

/**
 * Pull-to-refresh reruns the search with the reset flag set, just as a new keyword does.
 */
class CustomerSearchRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final CustomerSearchActivity activity;

    CustomerSearchRefreshListener(CustomerSearchActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.search(true);
    }
}
