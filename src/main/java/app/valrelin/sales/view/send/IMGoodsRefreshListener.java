/*
 * Pull-to-refresh restarts the goods list with loadGoods(true). IMGoodsSearchEditorListener also
 * reaches this path by calling autoRefresh when a search is submitted.
 */
package app.valrelin.sales.view.send;

class IMGoodsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final IMGoodsSelectActivity activity;

    IMGoodsRefreshListener(IMGoodsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadGoods(true);
    }
}
