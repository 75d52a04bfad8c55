/*
 * Whenever the source popup closes, whether by a choice, the close button or another dismissal,
 * this turns off the source tab's highlight through the activity.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.widget.PopupWindow;

class SortOriDismissListener implements PopupWindow.OnDismissListener {
    final CommissionDetailRecordActivity activity;

    SortOriDismissListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setFilterHighlight(activity.mTvSortByOri, false);
    }
}
