/*
 * Parses one OrderBean from the response into RefundOrderDetailActivity's order field, then calls
 * refreshView; errors are ignored and the screen stays as it was.
 */
package app.valrelin.view.order;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class RefundOrderDetailCallback extends HttpCallback {
    final RefundOrderDetailActivity activity;

    RefundOrderDetailCallback(RefundOrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        // The assignment must come before refreshView, which reads activity.order.
        activity.order = JsonHelper.getInstance().fromJson(result.getResult(), OrderBean.class);
        activity.refreshView();
    }

    @Override
    public void onError(int statusCode) {

    }
}
