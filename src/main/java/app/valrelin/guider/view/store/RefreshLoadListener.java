package app.valrelin.guider.view.store;

class RefreshLoadListener implements com.scwang.smartrefresh.layout.f.d {
    final SearchGoodsActivity activity;
    RefreshLoadListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }
    /**
     * Pull-to-refresh passes true to requestGoods.
     */
    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.requestGoods(true);
    }
}
