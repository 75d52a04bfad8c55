/*
 * Handles the answer to sending an article to one customer: a toast either way, and the page
 * closes only after success.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * The picked article sent to one customer: the page closes on success.
 */
class ArticleShareCallback extends HttpCallback {
    final ArticleChooseActivity activity;

    ArticleShareCallback(ArticleChooseActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        ToastUtil.showToast(activity, "发送成功");
        activity.finishAnimated();
    }

    @Override
    public void onError(int statusCode) {
        // On failure only the toast shows and the page stays open.
        ToastUtil.showToast(activity, "发送失败");
    }
}
