/*
 * Tells the user how a group send went, in a toast. On success it closes this page with its
 * animation and also the group-sending page, when GroupMessageSendingActivity.instance holds one,
 * so both leave together.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.base.BaseActivity;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * A group send from a page that the group-sending page opened (a quick reply, an article): on
 * success both this page and the group-sending page close.
 */
class SendMessageCallback extends HttpCallback {
    final BaseActivity activity;

    SendMessageCallback(BaseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        ToastUtil.show(activity, "群发送成功!");
        activity.finishAnimated();
        // The static instance is null when no group-sending page is open, and then only this page
        // closes.
        if (GroupMessageSendingActivity.instance != null) {
            GroupMessageSendingActivity.instance.finish();
        }
    }

    @Override
    public void onError(int errorCode) {
        ToastUtil.show(activity, "群发送失败!");
    }
}
