/*
 * Whenever the type popup closes, after a choice or any other dismissal, this turns off the type
 * tab's highlight through the activity.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.widget.PopupWindow;

class SortTypeDismissListener implements PopupWindow.OnDismissListener {
    final CommissionDetailRecordActivity activity;

    SortTypeDismissListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setFilterHighlight(activity.mTvSortByType, false);
    }
}
