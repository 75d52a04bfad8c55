/*
 * Handles pull-to-refresh on the search activity by calling requestGoods(true), unlike
 * LoadMoreListener, which passes false.
 */
package app.valrelin.guider.view.store;

class RefreshLoadListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final SearchGoodsActivity activity;
    RefreshLoadListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.requestGoods(true);
    }
}
