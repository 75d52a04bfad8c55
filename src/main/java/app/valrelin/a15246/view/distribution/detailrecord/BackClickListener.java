/*
 * Click handler that only opens the activity's info dialog through showInfoDialog; it holds the
 * activity and keeps no other state.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CommissionDetailRecordActivity activity;

    BackClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInfoDialog();
    }
}
