/*
 * Dismisses the type popup without touching the adapter, so the type filter and the ticked row
 * stay as they were.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

/**
 * 佣金类型筛选关闭监听
 */
class TypeFilterCloseClickListener implements View.OnClickListener {
    final CommissionDetailRecordActivity activity;

    TypeFilterCloseClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.typePopup.dismiss();
    }
}
