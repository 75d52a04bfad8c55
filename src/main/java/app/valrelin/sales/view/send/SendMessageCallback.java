package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * The group send of a quick reply from the group-sending page: on success both this page and
 * the group-sending page close.
 */
class SendMessageCallback extends HttpCallback {
    final FastReplyActivity activity;

    SendMessageCallback(FastReplyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        ToastUtil.show(activity, "群发送成功!");
        activity.finishAnimated();
        if (GroupMessageSendingActivity.instance != null) {
            GroupMessageSendingActivity.instance.finish();
        }
    }

    @Override
    public void onError(int errorCode) {
        ToastUtil.show(activity, "群发送失败!");
    }
}
