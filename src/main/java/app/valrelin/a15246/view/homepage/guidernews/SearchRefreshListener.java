/*
 * Refresh handler for the search screen. Pull-to-refresh and autoRefresh both arrive here and
 * reload page one through loadData(true).
 */
package app.valrelin.a15246.view.homepage.guidernews;

class SearchRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final GuiderNewsSearchActivity activity;

    SearchRefreshListener(GuiderNewsSearchActivity target) {
        this.activity = target;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
