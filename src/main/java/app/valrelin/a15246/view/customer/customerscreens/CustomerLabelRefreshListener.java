package app.valrelin.a15246.view.customer.customerscreens;

/**
 * Pull-to-refresh hook for the label screen; true marks a refresh.
 */
class CustomerLabelRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final CustomerLabelActivity activity;

    CustomerLabelRefreshListener(CustomerLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        this.activity.loadLabels(true);
    }
}
