/*
 * Load-more handler that turns off pull-to-refresh on the fragment and then asks for data with
 * refresh false.
 */
package app.valrelin.view.customerDevelop;

import com.chad.library.adapter.base.BaseQuickAdapter;

class WxSmallLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final WxSmallCustomerFragment fragment;

    WxSmallLoadMoreListener(WxSmallCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Disabled first, so a pull cannot start a refresh while the next page is loading.
        fragment.mRefreshLayout.setEnableRefresh(false);
        fragment.loadData(false);
    }
}
