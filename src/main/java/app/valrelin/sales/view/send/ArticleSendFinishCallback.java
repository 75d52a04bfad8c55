package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * The picked article group-sent: on success this page and the group-sending page close.
 */
class ArticleSendFinishCallback extends HttpCallback {
    final ArticleChooseActivity activity;

    ArticleSendFinishCallback(ArticleChooseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        ToastUtil.showToast(activity, "群发送成功!");
        activity.finishAnimated();
        if (GroupMessageSendingActivity.instance != null) {
            GroupMessageSendingActivity.instance.finish();
        }
    }

    @Override
    public void onError(int statusCode) {
        ToastUtil.showToast(activity, "群发送失败!");
    }
}
