/*
 * Reloads the group list on pull-to-refresh by calling loadData with true, the opposite flag to
 * the load-more path.
 */
package app.valrelin.a15246.view.customerGroup;

class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    private final CustomerGroupActivity activity;

    RefreshListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
