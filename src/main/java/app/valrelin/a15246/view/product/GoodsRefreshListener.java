package app.valrelin.a15246.view.product;

/**
 * Pull-to-refresh reloads from the first page.
 */
class GoodsRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final GoodsMoreListActivity activity;

    GoodsRefreshListener(GoodsMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.loadData(true);
    }
}
