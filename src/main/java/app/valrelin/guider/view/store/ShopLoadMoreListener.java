/*
 * On a load-more request, pull-to-refresh is switched off before the next page is fetched, and
 * loadGoodsList is called with false.
 */
package app.valrelin.guider.view.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MyNewShopActivity activity;

    @Override
    public void onLoadMoreRequested()
    {
        this.activity.mRefreshLayout.setEnableRefresh(false);
        this.activity.loadGoodsList(false);
    }

    ShopLoadMoreListener(MyNewShopActivity activity)
    {
        this.activity = activity;
    }
}
