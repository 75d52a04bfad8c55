package app.valrelin.guider.view.achievement;

/**
 * On a_, the history list is reloaded with loadData(true).
 */
class HistoryRefreshListener
    implements com.scwang.smartrefresh.layout.listener.OnRefreshListener
{
    final HistoryPerformanceActivity activity;

    HistoryRefreshListener(HistoryPerformanceActivity historyperformanceactivity)
    {
        activity = historyperformanceactivity;
    }

    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout)
    {
        activity.loadData(true);
    }
}
