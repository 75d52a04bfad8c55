/*
 * A pull-to-refresh gesture calls loadGoodsList(true), the same method that load-more calls with
 * false.
 */
package app.valrelin.guider.view.store;

class ShopRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MyNewShopActivity activity;

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout)
    {
        this.activity.loadGoodsList(true);
    }

    ShopRefreshListener(MyNewShopActivity activity)
    {
        this.activity = activity;
    }
}
