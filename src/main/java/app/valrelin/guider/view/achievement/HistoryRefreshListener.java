/*
 * Connects the refresh layout's pull gesture to the history activity's reload.
 */
package app.valrelin.guider.view.achievement;

/**
 * On pull-to-refresh, the history list is reloaded with loadData(true).
 */
class HistoryRefreshListener
    implements com.scwang.smartrefresh.layout.listener.OnRefreshListener
{
    final HistoryPerformanceActivity activity;

    HistoryRefreshListener(HistoryPerformanceActivity activity)
    {
        this.activity = activity;
    }

    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout)
    {
        // The layout passed in is not consulted; the activity reloads through its own state.
        activity.loadData(true);
    }
}
