/*
 * When the adapter asks for more rows, loads the next page through the activity with refresh set
 * to false.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CommissionDetailRecordActivity activity;

    LoadMoreListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadData(false);
    }
}
