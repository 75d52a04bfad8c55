/*
 * Click handler that only dismisses the activity's result dialog and leaves the activity open.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

class InvitationCloseListener implements View.OnClickListener {
    final CustomerInvitationActivity activity;

    InvitationCloseListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
    }
}
