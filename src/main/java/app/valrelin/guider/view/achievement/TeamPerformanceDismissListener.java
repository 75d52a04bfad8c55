/*
 * Confirm callback for the team performance alert dialog. Pressing OK only dismisses the dialog,
 * and the fragment reference is not used.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

class TeamPerformanceDismissListener implements AlertConfirmDialog.ClickCallback {

    final TeamPerformanceFragment fragment;
    final AlertConfirmDialog dialog;

    TeamPerformanceDismissListener(TeamPerformanceFragment fragment, AlertConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onOkClick(View view) {
        dialog.dismiss();
    }
}
