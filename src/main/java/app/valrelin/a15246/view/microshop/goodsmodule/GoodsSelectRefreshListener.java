/*
 * Bridges the refresh layout's pull gesture to the activity's loadGoods, passing true so the
 * presenter restarts paging.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

class GoodsSelectRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  final GoodsSelectActivity activity;

  GoodsSelectRefreshListener(GoodsSelectActivity activity) {
    this.activity = activity;
  }

  // Pull-to-refresh: reload the goods from the first page
  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    this.activity.loadGoods(true);
  }
}
