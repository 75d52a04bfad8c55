/*
 * Handles the answer to saving the auto-reply settings, with a toast on either outcome.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * The auto-reply settings saved: the page closes. On failure it stays open.
 */
class AutoReplyRequestCallback extends HttpCallback {
    final AutoReplyActivity activity;

    AutoReplyRequestCallback(AutoReplyActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        ToastUtil.show(activity, "保存成功");
        // The page closes only after the server has accepted the save, so a failed save leaves the
        // edited settings on screen.
        activity.finishPage();
    }

    @Override
    public void onError(int statusCode) {
        ToastUtil.show(activity, "保存失败");
    }
}
