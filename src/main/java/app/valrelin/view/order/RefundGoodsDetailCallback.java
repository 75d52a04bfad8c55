package app.valrelin.view.order;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.utils.json.JsonParser;
import com.sylarix.module.common.ResponseResult;
import com.sylarix.module.common.StandardCallback;

/**
 * Fills RefundGoodsOrderDetailsActivity with the refund goods order.
 */
class RefundGoodsDetailCallback extends StandardCallback {
    final RefundGoodsOrderDetailsActivity activity;

    RefundGoodsDetailCallback(RefundGoodsOrderDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult result) {
        // order must be assigned before refreshView, which draws from it.
        activity.order = JsonParser.getInstance().fromJson(result.getResult(), OrderBean.class);
        activity.refreshView();
    }

    @Override
    public void onError(int error) {

    }
}
