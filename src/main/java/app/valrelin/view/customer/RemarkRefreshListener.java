/*
 * On a pull-to-refresh, calls the activity's loadRemarks with true, the refresh case.
 */
package app.valrelin.view.customer;

class RemarkRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final RemarkMessageActivity activity;

    RemarkRefreshListener(RemarkMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadRemarks(true);
    }
}
