/*
 * Handles the answer to a group text send from TextForGroupMsgActivity; every path stops the
 * loading indicator.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * The group text sent: the loading indicator goes, and on success this page and the
 * group-sending page close.
 */
class GroupMsgSendCallback extends HttpCallback {
    final TextForGroupMsgActivity activity;

    GroupMsgSendCallback(TextForGroupMsgActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        activity.stopLoading();
        ToastUtil.show(activity, "群发送成功!");
        activity.finishAnimated();
        // The group-sending page is reached through its static instance, which is checked for null
        // first; when it is null only this page closes.
        if (GroupMessageSendingActivity.instance != null) {
            GroupMessageSendingActivity.instance.finish();
        }
    }

    @Override
    public void onError(HttpResult result) {
        // The superclass handles the server's error first, then loading stops; unlike the network
        // error below, no toast is added here.
        super.onError(result);
        activity.stopLoading();
    }

    @Override
    public void onError(int errorCode) {
        activity.stopLoading();
        ToastUtil.show(activity, "群发送失败!");
    }
}
