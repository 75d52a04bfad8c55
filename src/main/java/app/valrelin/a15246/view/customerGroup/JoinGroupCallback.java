/*
 * On a successful join it shows a toast, finishes the open group list screen, opens the customer
 * manager for the group and closes the current screen. On a failed result or a network failure it
 * shows a retry toast and re-enables the right button.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15246.model.response.ResultResponse;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

/**
 * Same flow as JoinGroupResponseCallback, except the bean's groupId is set from the groupId
 * passed in rather than from the response.
 */
class JoinGroupCallback extends HttpCallback {
    private final SetCustomerGroupNameActivity activity;
    private final String groupId;

    JoinGroupCallback(SetCustomerGroupNameActivity activity, Context context, String groupId) {
        super(context);
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(JSONObject response) {
        ResultResponse resultResponse = new ResultResponse(response);
        if (resultResponse.isSuccess()) {
            ToastUtil.showToast(activity, "加入成功");
            // The static instance must be set when this runs, or this call throws a
            // NullPointerException and the steps below are skipped.
            CustomerGroupActivity.instance.finish();
            // The new bean carries only the group id; every other field keeps its default.
            CustomerGroupBean bean = new CustomerGroupBean();
            bean.setGroupId(groupId);
            PageNavigator.openCustomerManagerByGroup(activity, bean, 2);
            activity.finishAnimated();
        } else {
            ToastUtil.showToast(activity, "加入失败，请重新加入");
            activity.rightButton.setEnabled(true);
        }
    }

    @Override
    public void onFailure(VolleyError error) {
        ToastUtil.showToast(activity, "加入失败，请重新加入");
        activity.rightButton.setEnabled(true);
    }
}
