/*
 * OK-button callback for the activity's confirm dialog. Pressing it only dismisses the info
 * dialog, and nothing is reloaded.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

import app.valrelin.guider.view.achievement.AlertConfirmDialog;

class RetryClickListener implements AlertConfirmDialog.ClickCallback {
    final CommissionDetailRecordActivity activity;

    RetryClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(View view) {
        activity.infoDialog.dismiss();
    }
}
