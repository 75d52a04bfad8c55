package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.content.Context;

import com.sylarix.androidframe.common.prefs.PreferencesUtil;
import com.sylarix.module.callback.ApiResult;
import com.sylarix.module.callback.BaseRequestCallback;

class SendRecordCallback
        extends BaseRequestCallback {
    final MessageInviteActivity activity;

    SendRecordCallback(MessageInviteActivity activity, Context context, boolean showLoading, boolean cancelable) {
        super(context, showLoading, cancelable);
        this.activity = activity;
    }

    /**
     * Failures of the record submission are ignored without notice.
     */
    @Override
    public void onError(int code) {
    }

    @Override
    public void onResult(ApiResult result) {
        if (result.isSuccess()) {
            // On success the stored "EXTRA_SEND_SUCCEED_MOBILES" value is reset to an empty
            // string.
            PreferencesUtil.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", "");
        }
    }
}
