/*
 * Handles the add-customers reply. A successful result shows a toast, broadcasts
 * "refresh_customer_group" and closes the activity; a failed result or a network error shows the
 * generic request-failed toast.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;
import android.content.Intent;

import app.valrelin.a15246.model.response.ResultResponse;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

class CustomersAddRequestCallback extends HttpCallback {
  final CustomersAddActivity activity;

  CustomersAddRequestCallback(CustomersAddActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onSuccess(JSONObject response) {
    ResultResponse mResult = new ResultResponse(response);
    if (mResult.isSuccess()) {
      ToastUtil.show(activity, "添加成功");
      // The broadcast goes out before the activity finishes; SetCustomerGroupNameActivity finishes
      // itself when it receives this action.
      activity.sendBroadcast(new Intent("refresh_customer_group"));
      activity.finishAnimated();
    } else {
      ToastUtil.showRequestFailed(activity);
    }
  }

  @Override public void onFailure(VolleyError error) {
    ToastUtil.showRequestFailed(activity);
  }
}
