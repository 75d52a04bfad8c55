/*
 * Dismisses the time popup without reading the pickers, so the year and month filters keep their
 * earlier values.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

/**
 * 时间筛选关闭监听
 */
class TimeFilterCloseClickListener implements View.OnClickListener {
    final CommissionDetailRecordActivity activity;

    TimeFilterCloseClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timePopup.dismiss();
    }
}
