/*
 * Handles load-more in the search list by disabling pull-to-refresh and then calling
 * requestGoods(false) to fetch more goods.
 */
package app.valrelin.guider.view.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SearchGoodsActivity activity;
    LoadMoreListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadMoreRequested() {
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.requestGoods(false);
    }
}
