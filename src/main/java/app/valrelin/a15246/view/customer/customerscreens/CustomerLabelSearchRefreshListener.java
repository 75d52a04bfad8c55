package app.valrelin.a15246.view.customer.customerscreens;

/**
 * 搜索顾客标签-下拉刷新监听器
 */
class CustomerLabelSearchRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final CustomerLabelSearchActivity activity;

    CustomerLabelSearchRefreshListener(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.loadLabels(true);
    }
}
