/*
 * Dismiss listener that calls resetInvitation on the activity whenever its dialog closes, whatever
 * closed it.
 */
package app.valrelin.view.customerDevelop;

import android.content.DialogInterface;

class InvitationDismissListener implements DialogInterface.OnDismissListener {
    final CustomerInvitationActivity activity;

    InvitationDismissListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.resetInvitation();
    }
}
