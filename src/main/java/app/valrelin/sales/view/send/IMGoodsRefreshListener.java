package app.valrelin.sales.view.send;

class IMGoodsRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final IMGoodsSelectActivity activity;

    IMGoodsRefreshListener(IMGoodsSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh calls loadGoods with true; load more calls it with false.
     */
    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.loadGoods(true);
    }
}
