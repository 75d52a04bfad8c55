/*
 * When the adapter requests more items, calls the activity's loadRemarks with false, the
 * non-refresh case.
 */
package app.valrelin.view.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final RemarkMessageActivity activity;

    RemarkLoadMoreListener(RemarkMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadRemarks(false);
    }
}
