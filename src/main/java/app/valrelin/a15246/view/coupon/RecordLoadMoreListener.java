/*
 * When the list asks for more rows, this listener asks the activity's presenter for the next page
 * without resetting paging.
 */
package app.valrelin.a15246.view.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final IssueRecordActivity activity;

    RecordLoadMoreListener(IssueRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        ((IssueRecordPresenter) activity.getPresenter()).loadRecords(false);
    }
}
