/*
 * Handles the HTTP response for an offline order detail. It parses the JSON data into an
 * OrderOffLineBean, wraps it in a holder stored on the activity, then builds the screen for the
 * first time or refreshes it, depending on the activity's requestType.
 */
package app.valrelin.view.order;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderOffLineBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class OffLineOrderDetailCallback extends HttpCallback {

    final OffLineOrderDetailActivity activity;

    OffLineOrderDetailCallback(OffLineOrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        OrderOffLineBean data = JsonHelper.getInstance().fromJson(result.getData(), OrderOffLineBean.class);
        OffLineOrderDetailActivity.OffLineOrderDetailHolder holder = OffLineOrderDetailActivity.OffLineOrderDetailHolder.fromBean(data);
        // Stored before either callback path runs, because both paths and ContactClickListener
        // read detailHolder.
        activity.detailHolder = holder;
        // A requestType of 1 takes the full initDetail path with the bean; any other value only
        // refreshes.
        if (activity.requestType == 1) {
            activity.initDetail(data);
        } else {
            activity.refreshDetail();
        }
    }

    @Override
    public void onError(int statusCode) {
    }
}
