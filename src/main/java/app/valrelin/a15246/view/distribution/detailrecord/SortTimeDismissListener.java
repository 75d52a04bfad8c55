/*
 * Whenever the time popup closes, by confirming or any other dismissal, this turns off the time
 * tab's highlight through the activity.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.widget.PopupWindow;

class SortTimeDismissListener implements PopupWindow.OnDismissListener {
    final CommissionDetailRecordActivity activity;

    SortTimeDismissListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setFilterHighlight(activity.mTvSortByTime, false);
    }
}
