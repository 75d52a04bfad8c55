/*
 * On load-more, pull-to-refresh is switched off so the two loads do not run at once. The next
 * goods page is then requested with loadGoods(false).
 */
package app.valrelin.sales.view.send;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IMGoodsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final IMGoodsSelectActivity activity;

    IMGoodsLoadMoreListener(IMGoodsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // IMGoodsSearchSubscriber switches refresh back on when a search fails.
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.loadGoods(false);
    }
}
