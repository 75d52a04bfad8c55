/*
 * Handles the server reply to a create-group request from RequirementSelectorActivity. On success
 * it shows a toast, broadcasts a refresh and closes the screen. On any failure it shows a toast
 * and re-enables the title button so the user can submit again.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;
import android.content.Intent;

import app.valrelin.a15246.model.response.ResultResponse;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.base.BaseActivity;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

class AddGroupResponseHandler extends HttpCallback {
    final RequirementSelectorActivity activity;

    AddGroupResponseHandler(RequirementSelectorActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        LogUtil.log(BaseActivity.TAG, response + "");
        ResultResponse parser = new ResultResponse(response);
        if (parser.isSuccess()) {
            ToastUtil.showToast(activity, "添加成功");
            // Broadcasts the "refresh_customer_group" action so receivers elsewhere can reload
            // their group lists before this screen closes.
            activity.sendBroadcast(new Intent("refresh_customer_group"));
            activity.finishAnimated();
        } else {
            // Code "001" carries a server message that is shown as is; other failure codes get the
            // generic failure toast.
            if (parser.getValue("Code").equals("001")) {
                ToastUtil.showToast(activity, parser.getMessage());
                activity.titleRightButton.setEnabled(true);
            } else {
                ToastUtil.showToast(activity, "添加失败");
                activity.titleRightButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        activity.titleRightButton.setEnabled(true);
        ToastUtil.showToast(activity, "添加失败");
        LogUtil.log(BaseActivity.TAG, volleyError.getMessage() + "");
    }
}
