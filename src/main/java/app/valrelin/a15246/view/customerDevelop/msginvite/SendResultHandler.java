/*
 * Callback for the activity's message handler: what 1 runs onSendResult, other values are ignored,
 * and returning false lets the Handler's own handling run too.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.os.Handler;
import android.os.Message;

class SendResultHandler
        implements Handler.Callback {
    final MessageInviteActivity activity;

    SendResultHandler(MessageInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            activity.onSendResult();
        }
        return false;
    }
}
