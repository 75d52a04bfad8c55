/*
 * On reaching the end of the history list, requests the next page with loadData(false).
 */
package app.valrelin.guider.view.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HistoryLoadMoreListener
    implements BaseQuickAdapter.RequestLoadMoreListener
{
    final HistoryPerformanceActivity activity;

    HistoryLoadMoreListener(HistoryPerformanceActivity activity)
    {
        this.activity = activity;
    }

    public void onLoadMoreRequested()
    {
        // Pull-to-refresh is switched off first so a refresh cannot start while this page loads.
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.loadData(false);
    }
}
