/*
 * Handles the reply to a join-group request. The group id is read from the response and used to
 * open that group's customer manager, after the group list screen is finished. On a failed result
 * a retry toast is shown. On a network failure the right button is re-enabled and the error is
 * only logged, with no toast.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15246.model.response.ResultResponse;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;

import org.json.JSONObject;

class JoinGroupResponseCallback extends HttpCallback {
    private final SetCustomerGroupNameActivity activity;

    JoinGroupResponseCallback(SetCustomerGroupNameActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        ResultResponse resultResponse = new ResultResponse(response);
        if (resultResponse.isSuccess()) {
            ToastUtil.showToast(activity, "加入成功");
            CustomerGroupActivity.instance.finish();
            CustomerGroupBean bean = new CustomerGroupBean();
            // The id comes from the reply's groupId field, not from any value held on the client.
            bean.setGroupId(resultResponse.getString("groupId"));
            PageNavigator.openCustomerManagerByGroup(activity, bean, 2);
            activity.finishAnimated();
        } else {
            ToastUtil.showToast(activity, "加入失败，请重新加入");
            activity.rightButton.setEnabled(true);
        }
    }

    @Override
    public void onFailure(VolleyError error) {
        activity.rightButton.setEnabled(true);
        LogUtil.debug("setCustomerGroupNameActivity", error.toString());
    }
}
