/*
 * A pull on the refresh layout calls the activity's search with true, the same call the keyboard
 * and handler paths make.
 */
package app.valrelin.a15246.view.customer.customerscreens;

class CustomerSearchRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CustomerSearchActivity activity;

    CustomerSearchRefreshListener(CustomerSearchActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.search(true);
    }
}
