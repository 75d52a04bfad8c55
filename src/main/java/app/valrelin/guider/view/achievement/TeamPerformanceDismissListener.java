package app.valrelin.guider.view.achievement;

import android.view.View;

class TeamPerformanceDismissListener implements AlertConfirmDialog.ClickCallback {

    final TeamPerformanceFragment fragment;
    final AlertConfirmDialog menu;

    TeamPerformanceDismissListener(TeamPerformanceFragment fragment, AlertConfirmDialog menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public void onOkClick(View view) {
        // OK only closes the dialog. Nothing is reloaded.
        menu.dismiss();
    }
}
