/*
 * Requests the next product page when the list asks for more. Pull-to-refresh is disabled first,
 * so a refresh cannot start while the append request runs.
 */
package app.valrelin.a15246.view.analysis;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ProductAnalysisLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ProductAnalysisActivity activity;

    ProductAnalysisLoadMoreListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.loadData(false);
    }
}
