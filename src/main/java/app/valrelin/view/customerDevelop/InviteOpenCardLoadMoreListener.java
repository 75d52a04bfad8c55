/*
 * On a load-more request, turns off the activity's pull-to-refresh and then asks for the next page
 * of records with isRefresh false.
 */
package app.valrelin.view.customerDevelop;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InviteOpenCardLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final InviteOpenCardActivity activity;

    InviteOpenCardLoadMoreListener(InviteOpenCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.requestRecords(false);
    }
}
