/*
 * Asks InvitationRecordActivity for another page by calling loadData(false) whenever the adapter
 * requests more items.
 */
package app.valrelin.view.customerDevelop;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InvitationRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final InvitationRecordActivity activity;

    InvitationRecordLoadMoreListener(InvitationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadData(false);
    }
}
