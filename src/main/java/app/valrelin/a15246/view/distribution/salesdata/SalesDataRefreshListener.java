package app.valrelin.a15246.view.distribution.salesdata;

class SalesDataRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final DistributionSalesDataActivity activity;
    SalesDataRefreshListener(DistributionSalesDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        // A refresh always reloads from the first page.
        activity.loadData(true);
    }
}
