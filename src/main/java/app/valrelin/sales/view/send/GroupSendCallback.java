/*
 * Finishes a group send started from the fast-reply page. Success closes that page and the
 * group-send page, then shows a toast; failure only shows a toast.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class GroupSendCallback extends HttpCallback {
    final FastReplyActivity activity;

    GroupSendCallback(FastReplyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        activity.finishAnimated();
        // GroupMessageSendingActivity.instance is a static reference and must be non-null when the
        // response arrives, or this call throws.
        GroupMessageSendingActivity.instance.finish();
        ToastUtil.show(activity, "群发送成功!");
    }

    @Override
    public void onError(int errorCode) {
        ToastUtil.show(activity, "群发送失败!");
    }
}
