/*
 * Handles the answer to saving an edited quick reply: it shows a toast with the outcome and, only
 * on success, asks FastReplyActivity to reload so the list shows the new text.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * An edited quick reply saved: the list is loaded again to show it.
 */
class UpdateReplyCallback extends HttpCallback {
    final FastReplyActivity activity;

    UpdateReplyCallback(FastReplyActivity activity, Context context, boolean showLoading, boolean enableToastError) {
        // showLoading and enableToastError go to HttpCallback unchanged.
        super(context, showLoading, enableToastError);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        ToastUtil.show(activity, "修改成功");
        activity.reload();
    }

    @Override
    public void onError(int errorCode) {
        ToastUtil.show(activity, "修改失败");
    }
}
