/*
 * After a successful send, closes the result dialog, broadcasts action_send_message_success, sets
 * result code 100 and finishes the activity.
 */
package app.valrelin.view.customerDevelop;

import android.content.Intent;
import android.view.View;

class InvitationSendSuccessListener implements View.OnClickListener {
    final CustomerInvitationActivity activity;

    InvitationSendSuccessListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("action_send_message_success");
        activity.sendBroadcast(intent);
        // setResult comes before finishAnimated so the caller receives 100.
        activity.setResult(100);
        activity.finishAnimated();
    }
}
