/*
 * Handles the confirm button of the call dialog. It records an analytics event, builds an
 * ACTION_CALL intent from the customer's stored mobile number, and passes it to the activity's
 * permission check; CallPermissionListener receives the result.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class CallPhoneClickListener implements View.OnClickListener {
    final ConversationActivity activity;

    CallPhoneClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "storePhoneEvent");
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("" + activity.mobile));
        activity.checkPermissions(new CallPermissionListener(this, intent), new String[][]{});
    }
}
