/*
 * Push receiver for IM notifications. Both callbacks return false without reading or acting on the
 * message.
 */
package app.valrelin.a15246.sdk.rongyun;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class DgRcPushMsgReceiver extends PushMessageReceiver {

	@Override
	public boolean onNotificationMessageArrived(Context context,
			PushType pushType, PushNotificationMessage pushNotificationMessage) {
		return false;
	}

	@Override
	public boolean onNotificationMessageClicked(Context context,
			PushType pushType, PushNotificationMessage pushNotificationMessage) {
		return false;
	}
}
