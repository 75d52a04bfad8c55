/*
 * Handles the adapter's load-more request by locking pull-to-refresh and asking the activity for
 * the next batch with isRefresh false, so the results are appended.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final InvitedStorekeeperRecordActivity activity;

    LoadMoreListener(InvitedStorekeeperRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Prevents a pull-to-refresh from running alongside the page load; showRecords and
        // onLoadFinished re-enable it.
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.loadRecords(false);
    }
}
