/*
 * Handles the back-home button of the send-success dialog: it dismisses the dialog, sends an
 * action_send_message_success broadcast for any registered receivers, then closes the invite page
 * through finishPage.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.content.Intent;
import android.view.View;

class BackHomeClickListener
        implements View.OnClickListener {
    final MessageInviteActivity activity;

    BackHomeClickListener(MessageInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.successDialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("action_send_message_success");
        activity.sendBroadcast(intent);
        activity.finishPage();
    }
}
