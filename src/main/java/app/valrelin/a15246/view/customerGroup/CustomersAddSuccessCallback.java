/*
 * Handles the reply to creating a static group from CustomersAddConfirmListener, and reaches the
 * activity through that listener. Success closes the screen after broadcasting
 * "refresh_customer_group"; a rejected result shows the server's "Message" text.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;
import android.content.Intent;

import app.valrelin.a15246.model.response.ResultResponse;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CustomersAddSuccessCallback extends HttpCallback {
  final CustomersAddConfirmListener confirmListener;

  CustomersAddSuccessCallback(CustomersAddConfirmListener confirmListener, Context context) {
    super(context);
    this.confirmListener = confirmListener;
  }

  @Override public void onSuccess(JSONObject response) {
    ResultResponse mResult = new ResultResponse(response);
    if (mResult.isSuccess()) {
      // The success path finishes the activity instead of calling hideLoading.
      ToastUtil.show(confirmListener.activity, "添加成功");
      confirmListener.activity.sendBroadcast(new Intent("refresh_customer_group"));
      confirmListener.activity.finishAnimated();
    } else {
      try {
        // If the response has no "Message" string, getString throws and only the stack trace is
        // printed, so no toast appears.
        ToastUtil.show(confirmListener.activity, response.getString("Message"));
      } catch (JSONException e1) {
        e1.printStackTrace();
      }
    }
  }

  /**
   * A network failure is logged, the loading bar is hidden and the user sees a toast.
   */
  @Override public void onFailure(VolleyError error) {
    // Logged under the tag "CustomersAddActivity".
    LogUtil.log("CustomersAddActivity", error.toString());
    confirmListener.activity.hideLoading();
    ToastUtil.show(confirmListener.activity, "添加失败");
  }
}
