/*
 * Applies the chosen commission type. It stores the row's id as the activity's type filter, shows
 * the abbreviated name on the type tab and moves the adapter's tick to that row. It then closes
 * the popup and calls autoRefresh, so the list reloads with the new filter.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommissionTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommissionDetailRecordActivity activity;

    CommissionTypeItemClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.typeFilter = activity.typeAdapter.getData().get(position).getTypeId();
        activity.mTvSortByType.setText(activity.abbreviate(activity.typeAdapter.getData().get(position).getTypeName()));
        activity.typeAdapter.setSelectedPosition(position);

        activity.typePopup.dismiss();
        activity.mRefreshLayout.autoRefresh();
    }
}
