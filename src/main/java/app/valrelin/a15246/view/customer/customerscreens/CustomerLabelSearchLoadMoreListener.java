/*
 * When the adapter requests the next page, it turns off pull-to-refresh on the search layout so a
 * refresh can't start during the page load, then calls loadLabels(false).
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 搜索顾客标签-加载更多监听器
 */
class CustomerLabelSearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CustomerLabelSearchActivity activity;

    CustomerLabelSearchLoadMoreListener(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.mLabelSearchSrl.setEnableRefresh(false);
        activity.loadLabels(false);
    }
}
