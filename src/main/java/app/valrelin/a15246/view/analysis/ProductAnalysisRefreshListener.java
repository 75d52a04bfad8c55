package app.valrelin.a15246.view.analysis;

/**
 * 刷新
 */
class ProductAnalysisRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final ProductAnalysisActivity activity;

    ProductAnalysisRefreshListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Pull-to-refresh always reloads from the first page.
        activity.loadData(true);
    }
}
