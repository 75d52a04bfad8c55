/*
 * Turns each refresh of the activity's refresh layout into loadRecords(true), which replaces the
 * list with fresh results under the current filter.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final InvitedStorekeeperRecordActivity activity;

    RefreshListener(InvitedStorekeeperRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadRecords(true);
    }
}
