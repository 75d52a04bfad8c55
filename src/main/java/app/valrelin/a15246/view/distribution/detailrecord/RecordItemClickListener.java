/*
 * Opens the detail of a tapped record unless the type filter is the string "5", in which case taps
 * do nothing. Because equals is called on the literal, a null filter still opens the detail.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommissionDetailRecordActivity activity;

    RecordItemClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!"5".equals(activity.typeFilter)) {
            activity.openDetail(position);
        }
    }
}
