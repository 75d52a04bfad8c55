/*
 * Stores the parsed order from a successful response on the activity before calling updateViews,
 * so the redraw reads the new order; a failed request leaves the screen as it was.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class CommissionOrderHandler extends HttpCallback {
   final CommissionDetailActivity activity;

   CommissionOrderHandler(CommissionDetailActivity activity, Context context) {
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
