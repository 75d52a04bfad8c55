/*
 * Closes the InvitationRecordActivity it holds by calling finish on any click.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

class InvitationRecordBackClickListener implements View.OnClickListener {

    final InvitationRecordActivity activity;

    InvitationRecordBackClickListener(InvitationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
