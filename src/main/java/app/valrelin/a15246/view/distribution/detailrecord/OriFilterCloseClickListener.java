/*
 * Close button handler for the source filter popup. It only dismisses the popup, so the source
 * filter and the list stay unchanged.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

class OriFilterCloseClickListener implements View.OnClickListener {
    final CommissionDetailRecordActivity activity;

    OriFilterCloseClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sourcePopup.dismiss();
    }
}
