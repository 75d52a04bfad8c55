/*
 * When the list asks for more rows, pull-to-refresh is disabled first. The next page is then
 * loaded with refresh false, so the presenter keeps its page counter instead of resetting it.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsSelectLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final GoodsSelectActivity activity;

  GoodsSelectLoadMoreListener(GoodsSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    this.activity.mRefreshLayout.setEnableRefresh(false);
    this.activity.loadGoods(false);
  }
}
