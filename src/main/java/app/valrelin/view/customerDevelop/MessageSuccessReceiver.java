/*
 * Broadcast receiver that finishes NewDownShareActivity when it gets an intent whose action equals
 * "action_send_message_success", ignoring case.
 */
package app.valrelin.view.customerDevelop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 	私信发回 结束掉页面
 */
class MessageSuccessReceiver extends BroadcastReceiver {
	final NewDownShareActivity activity;

	MessageSuccessReceiver(NewDownShareActivity newDownShareActivity) {
		activity = newDownShareActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored, so the same receiver can be registered alongside other
		// filters.
		if (intent.getAction().equalsIgnoreCase("action_send_message_success")) {
			activity.finish();
		}
	}

}
