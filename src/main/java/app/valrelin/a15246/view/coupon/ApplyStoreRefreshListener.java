/*
 * Forwards a pull-to-refresh gesture from a SmartRefreshLayout to the apply-store screen's refresh
 * method, ignoring which layout fired it.
 */
package app.valrelin.a15246.view.coupon;

class ApplyStoreRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final ApplyStoreActivity activity;

    ApplyStoreRefreshListener(ApplyStoreActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.refresh();
    }
}
