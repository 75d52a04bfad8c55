/*
 * HTTP callback for deleting fast replies. On success it shows a toast and reloads the activity's
 * data through initData.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class FastReplyDeleteCallback extends HttpCallback {
    final FastReplyActivity activity;

    FastReplyDeleteCallback(FastReplyActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        ToastUtil.showShort(activity, "删除成功");
        activity.initData();
    }

    @Override
    public void onError(int errorCode) {

    }
}
