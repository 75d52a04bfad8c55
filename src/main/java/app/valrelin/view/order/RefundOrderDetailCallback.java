package app.valrelin.view.order;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.utils.json.JsonParser;
import com.sylarix.module.common.ResponseResult;
import com.sylarix.module.common.StandardCallback;

/**
 * Fills RefundOrderDetailActivity with the refund order.
 */
class RefundOrderDetailCallback extends StandardCallback {
    final RefundOrderDetailActivity activity;

    RefundOrderDetailCallback(RefundOrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult result) {
        // order is assigned before refreshView, which draws from it.
        activity.order = JsonParser.getInstance().fromJson(result.getResult(), OrderBean.class);
        activity.refreshView();
    }

    @Override
    public void onError(int error) {

    }
}
