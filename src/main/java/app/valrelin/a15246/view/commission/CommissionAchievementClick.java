/*
 * Handles the OK button of an AlertConfirmDialog by dismissing the dialog it was built with. The
 * NewMyCommissionActivity it holds is not touched by this click.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import app.valrelin.guider.view.achievement.AlertConfirmDialog;

class CommissionAchievementClick implements AlertConfirmDialog.ClickCallback {
    final AlertConfirmDialog dialog;
    final NewMyCommissionActivity activity;

    CommissionAchievementClick(NewMyCommissionActivity newMyCommissionActivity, AlertConfirmDialog alertConfirmDialog) {
        this.activity = newMyCommissionActivity;
        this.dialog = alertConfirmDialog;
    }

    @Override
    public void onOkClick(View view) {
        this.dialog.dismiss();
    }
}
