/*
 * Applies the chosen source. The row position itself becomes the source filter and also indexes
 * SOURCE_NAMES for the tab label, so the popup rows must follow that list's order. It then moves
 * the selection, closes the popup and refreshes the list.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SortOriItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommissionDetailRecordActivity activity;

    SortOriItemClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.sourceFilter = position;
        activity.mTvSortByOri.setText(activity.SOURCE_NAMES.get(position));
        activity.sourceAdapter.setSelectedPosition(position);

        activity.sourcePopup.dismiss();
        activity.mRefreshLayout.autoRefresh();
    }
}
