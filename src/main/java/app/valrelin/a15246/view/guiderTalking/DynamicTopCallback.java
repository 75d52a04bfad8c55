/*
 * Handles the reply to pinning or unpinning a post, showing a toast with the outcome and reloading
 * the list on success. Toasts and the reload both go through owner.activity.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * Reply to pinning (top 1) or unpinning (top 0) a post. On success the first page is loaded again,
 * since pinned posts come first.
 */
class DynamicTopCallback extends HttpCallback {
    final DynamicListView owner;
    /**
     * Direction of the request: 1 pinned, anything else read as unpinned in the toast.
     */
    final int top;

    DynamicTopCallback(DynamicListView owner, Context context, int top) {
        super(context);
        this.owner = owner;
        this.top = top;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // A reply that arrives but is not a success shows the failure toast and keeps the list as
        // it is.
        if (result.isSuccess()) {
            ToastUtil.show(owner.activity, top == 1 ? "置顶成功" : "已取消置顶");
            owner.activity.loadDynamicList();
        } else {
            ToastUtil.show(owner.activity, "操作失败！");
        }
    }

    @Override
    public void onError(int statusCode) {
    }
}
