/*
 * Handler callback that calls CustomerInvitationActivity.onSmsSent when a message with code
 * SmsSentObserver.MSG_SMS_SENT arrives.
 */
package app.valrelin.view.customerDevelop;

import android.os.Handler;
import android.os.Message;

class InvitationMessageHandler implements Handler.Callback {
	final CustomerInvitationActivity activity;

	InvitationMessageHandler(CustomerInvitationActivity customerInvitationActivity) {
		activity = customerInvitationActivity;
	}

	@Override
	public boolean handleMessage(Message message) {
		if (message.what == SmsSentObserver.MSG_SMS_SENT) {
			activity.onSmsSent();
		}
		// Returning false lets the Handler's own handleMessage run after this callback as well.
		return false;
	}
}
