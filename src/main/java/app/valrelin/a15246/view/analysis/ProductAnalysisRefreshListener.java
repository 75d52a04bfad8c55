/*
 * On a pull-to-refresh gesture, reloads the product list from the first page by calling the
 * activity's loadData with refresh set.
 */
package app.valrelin.a15246.view.analysis;

/**
 * 刷新
 */
class ProductAnalysisRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ProductAnalysisActivity activity;

    ProductAnalysisRefreshListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
