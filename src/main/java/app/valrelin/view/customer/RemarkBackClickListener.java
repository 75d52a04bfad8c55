/*
 * Finishes the remark list page through the activity's finishPage when clicked.
 */
package app.valrelin.view.customer;

import android.view.View;

class RemarkBackClickListener implements View.OnClickListener {

    final RemarkMessageActivity activity;

    RemarkBackClickListener(RemarkMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishPage();
    }
}
