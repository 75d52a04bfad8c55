/*
 * Pull-to-refresh handler that makes GuiderNewsActivity load again from the first page by calling
 * loadData with true.
 */
package app.valrelin.a15246.view.homepage.guidernews;

class NewsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final GuiderNewsActivity activity;

    NewsRefreshListener(GuiderNewsActivity target) {
        this.activity = target;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
