/*
 * Checks the server reply to a group-name lookup and, when the name is free, routes to a next step
 * chosen by the activity's type: a requirement screen, direct static group creation, or a
 * customer-add screen. The activity's right button is re-enabled on every exit except the static
 * creation branch, so it can be pressed again after an error or once the next screen opens.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.base.Constants;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;

import app.valrelin.a15246.model.response.ResultResponse;

import org.json.JSONObject;

class GroupNameCheckCallback extends HttpCallback {
    private final SetCustomerGroupNameActivity activity;
    private final String groupName;

    GroupNameCheckCallback(SetCustomerGroupNameActivity activity, Context context, String groupName) {
        super(context);
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess(JSONObject response) {
        LogUtil.debug(Constants.TAG, "response:" + response);
        ResultResponse resultResponse = new ResultResponse(response);
        if (resultResponse.isSuccess()) {
            int isExist = resultResponse.getInt("isExist");
            // maxLevel is stored before the existence check, so it is updated even when the name
            // turns out to be taken.
            activity.maxLevel = resultResponse.getInt("maxVIPLevel");
            if (isExist == 0) {
                // Putting the constant first keeps a null type from throwing; a null or unknown
                // type ends in the final else branch.
                if ("dynamic".equals(activity.type)) {
                    Intent intent = new Intent(activity, RequirementActivity.class);
                    intent.putExtra("max_vip_level", activity.maxLevel);
                    intent.putExtra("group_name", groupName);
                    activity.startActivityAnimated(intent, false);
                    activity.rightButton.setEnabled(true);
                } else if ("staticByFeatureAnalysis".equals(activity.type)) {
                    // The button is not re-enabled here; createStaticGroup carries the flow on
                    // from this point.
                    activity.createStaticGroup(groupName);
                } else {
                    Intent intent = new Intent(activity, CustomersAddActivity.class);
                    intent.putExtra("group_name", groupName);
                    activity.startActivityAnimated(intent, false);
                    activity.rightButton.setEnabled(true);
                }
            } else {
                activity.rightButton.setEnabled(true);
                ToastUtil.showToast(activity, "分组名已经存在！");
            }
        } else {
            activity.rightButton.setEnabled(true);
            ToastUtil.showRequestFailed(activity);
        }
    }

    @Override
    public void onFailure(VolleyError error) {
        LogUtil.debug("setCustomerGroupNameActivity", error.toString());
        activity.rightButton.setEnabled(true);
        ToastUtil.showRequestFailed(activity);
    }
}
