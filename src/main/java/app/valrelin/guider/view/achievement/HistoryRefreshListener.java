package app.valrelin.guider.view.achievement;

/**
 * On a_, the history list is reloaded with loadData(true).
 */
class HistoryRefreshListener
    implements com.scwang.smartrefresh.layout.f.d
{
    final HistoryPerformanceActivity activity;

    HistoryRefreshListener(HistoryPerformanceActivity historyperformanceactivity)
    {
        activity = historyperformanceactivity;
    }

    public void a_(com.scwang.smartrefresh.layout.a.h layout)
    {
        activity.loadData(true);
    }
}
