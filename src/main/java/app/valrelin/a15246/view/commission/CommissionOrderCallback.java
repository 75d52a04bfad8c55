/*
 * On success, deserializes the result data into an OrderBean, stores it as the activity's order
 * and calls updateViews to redraw; onError does nothing, so the previous order and views stay.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class CommissionOrderCallback extends HttpCallback {
   final CommissionDetailActivity activity;

   CommissionOrderCallback(CommissionDetailActivity activity, Context context) {
      super(context);
      this.activity = activity;
   }

   @Override
   public void onResult(HttpResult result) {
      this.activity.order = JsonHelper.getInstance().fromJson(result.getData(), OrderBean.class);
      this.activity.updateViews();
   }

   @Override
   public void onError(int errorCode) {
   }
}
