/*
 * When a list row is tapped, this listener opens the activity's contact dialog for the record at
 * that position.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

import app.valrelin.a15246.model.javabean.coupon.VouchersRecordsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final IssueRecordActivity activity;

    RecordItemClickListener(IssueRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is read from the activity's own adapter rather than from the adapter passed
        // in, so both must refer to the same list.
        VouchersRecordsBean bean = activity.adapter.getData().get(position);
        activity.showContactDialog(bean);
    }
}
