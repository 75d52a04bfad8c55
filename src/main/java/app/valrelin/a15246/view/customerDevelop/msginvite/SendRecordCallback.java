/*
 * Receives the result of reporting a sent number to the server. Errors are ignored; a success
 * overwrites the EXTRA_SEND_SUCCEED_MOBILES preference with an empty string, and a non-success
 * result changes nothing.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.content.Context;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class SendRecordCallback
        extends HttpCallback {
    final MessageInviteActivity activity;

    SendRecordCallback(MessageInviteActivity activity, Context context, boolean showLoading, boolean cancelable) {
        super(context, showLoading, cancelable);
        this.activity = activity;
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onResult(HttpResult result) {
        if (result.isSuccess()) {
            PreferencesUtils.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", "");
        }
    }
}
