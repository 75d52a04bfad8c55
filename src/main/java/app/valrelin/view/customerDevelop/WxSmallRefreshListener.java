/*
 * Pull-to-refresh handler that calls loadData on the fragment with refresh true.
 */
package app.valrelin.view.customerDevelop;

class WxSmallRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final WxSmallCustomerFragment fragment;

    WxSmallRefreshListener(WxSmallCustomerFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }
}
