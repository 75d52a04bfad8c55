/*
 * When the list asks for more items, pull-to-refresh is switched off first and then loadData is
 * called with refresh set to false.
 */
package app.valrelin.a15246.view.liveShow;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExpiredListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final LiveShowExpiredListActivity activity;

    ExpiredListLoadMoreListener(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.mRefreshLayout.setEnableRefresh(false);
        this.activity.loadData(false);
    }
}
