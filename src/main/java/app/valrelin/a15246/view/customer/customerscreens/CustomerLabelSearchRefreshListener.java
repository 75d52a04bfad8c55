/*
 * A pull-to-refresh on the label search layout calls loadLabels(true). The RefreshLayout argument
 * is unused, because the activity works with its own refresh view.
 */
package app.valrelin.a15246.view.customer.customerscreens;

/**
 * 搜索顾客标签-下拉刷新监听器
 */
class CustomerLabelSearchRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CustomerLabelSearchActivity activity;

    CustomerLabelSearchRefreshListener(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadLabels(true);
    }
}
