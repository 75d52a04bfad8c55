package app.valrelin.a15246.view.customerGroup;

class RefreshListener implements com.scwang.smartrefresh.layout.f.d {
    private final CustomerGroupActivity activity;

    RefreshListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Reloads with true, as the refresh broadcast does; load-more passes false.
        activity.loadData(true);
    }
}
