/*
 * Starts loading the next page when the adapter asks for more. Pull-to-refresh stays off until
 * showGoods or showError turns it back on, so the user cannot pull to refresh while a page is
 * loading.
 */
package app.valrelin.a15246.view.product;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final GoodsMoreListActivity activity;

    GoodsLoadMoreListener(GoodsMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.loadData(false);
    }
}
