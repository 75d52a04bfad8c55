/*
 * Turns a pull-to-refresh gesture into a first-page load through the activity's loadData(true).
 */
package app.valrelin.a15246.view.product;

class GoodsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final GoodsMoreListActivity activity;

    GoodsRefreshListener(GoodsMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
