/*
 * Handles the kick-out request result for CheckKickOutDialog. The dialog is dismissed on both
 * success and error. A resultCode of "1", in any case, posts a KickOutSuccess event on the default
 * EventBus; any other code shows a toast saying the viewer was already kicked out.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

class KickOutResultCallback extends HttpCallback {
    final CheckKickOutDialog dialog;

    KickOutResultCallback(CheckKickOutDialog dialog, Context context, boolean showLoading, boolean cancelable) {
        super(context, showLoading, cancelable);
        this.dialog = dialog;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // Dismissing first means the dialog closes whichever branch follows.
        this.dialog.dismiss();
        if (result.getString("resultCode").equalsIgnoreCase("1")) {
            EventBus.getDefault().post("KickOutSuccess");
            return;
        }
        ToastUtil.show(this.dialog.getContext(), "您已经踢出过该观众，无需重复操作");
    }

    @Override
    public void onError(int errorCode) {
        this.dialog.dismiss();
    }
}
