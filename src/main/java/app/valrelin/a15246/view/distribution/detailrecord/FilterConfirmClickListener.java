/*
 * Reads both pickers and strips the year and month suffix characters, so "2019年" becomes "2019".
 * It shows the values as year-month on the time tab, closes the popup and refreshes the list with
 * the new filter.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

/**
 * 时间筛选确定监听
 */
class FilterConfirmClickListener implements View.OnClickListener {
    final CommissionDetailRecordActivity activity;

    FilterConfirmClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.yearFilter = activity.years.get(activity.yearsPicker.getCurrentSelected()).replace("年", "");
        activity.monthFilter = CommissionDetailRecordActivity.MONTHS.get(activity.monthPicker.getCurrentSelected()).replace("月", "");

        activity.mTvSortByTime.setText(String.format("%s-%s", activity.yearFilter, activity.padTwoDigits(activity.monthFilter)));

        activity.timePopup.dismiss();
        activity.mRefreshLayout.autoRefresh();
    }
}
