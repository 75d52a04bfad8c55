/*
 * Handles a customer lookup response by parsing the nested Result object, filling a CustomerBean
 * from the activity's current order plus the returned distance and mobile, and opening a chat
 * keyed by the order's customer id. The activity's order and decimalFormat must already be set
 * when the response arrives.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CommissionCustomerHandler extends HttpCallback {
  final CommissionDetailActivity activity;

  CommissionCustomerHandler(CommissionDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(JSONObject response) {
    try {
      // Result is read as a string and parsed again, so a missing key or a non-object value throws
      // JSONException and the chat is never opened.
      JSONObject json = new JSONObject(response.getString("Result").toString());
      Double distance = json.optDouble("distance");
      String mobile = json.optString("mobile");
      CustomerBean customerDetailInfo = new CustomerBean();
      customerDetailInfo.setCustomerId(this.activity.order.getCustomerId());
      customerDetailInfo.setPortrait(this.activity.order.getLogo());
      // Formatting through the activity's decimalFormat and parsing back rounds the distance to
      // that pattern's precision.
      customerDetailInfo.setDistance(NumberUtils.toDouble(this.activity.decimalFormat.format(distance)));
      customerDetailInfo.setNickName(this.activity.order.getCustomerName());
      customerDetailInfo.setRemark(this.activity.order.getCustomerName());
      customerDetailInfo.setMobile(mobile);
      RongCloudManager.getInstance().openChat(this.activity,
          "ldy_" + this.activity.order.getCustomerId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure(VolleyError error) {
  }
}
