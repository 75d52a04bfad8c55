/*
 * Handles the server's answer to the registration check for one phone number. A success whose
 * isExist field converts to 1 stops with an already-registered toast; any other converted value
 * goes on to sendSms with the stored number. Transport errors and result code 001 show a generic
 * retry toast, other error results show the server message, and a non-success result reaching
 * onResult does nothing.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.content.Context;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONException;

class PhoneCheckCallback
        extends HttpCallback {
    final MessageInviteActivity activity;
    final String phone;

    PhoneCheckCallback(MessageInviteActivity activity, Context context, boolean showLoading, boolean cancelable, String phone) {
        super(context, showLoading, cancelable);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onError(int code) {
        ToastUtil.showToast(activity, activity.getString(R.string.operate_fail_please_retry_later));
    }

    @Override
    public void onError(HttpResult result) {
        if ("001".equals(result.getCode())) {
            ToastUtil.showToast(activity, activity.getString(R.string.operate_fail_please_retry_later));
            return;
        }
        ToastUtil.showToast(activity, result.getMessage());
    }

    @Override
    public void onResult(HttpResult result) {
        if (result.isSuccess()) {
            try {
                if (NumberUtils.toInt(result.getField("isExist")) == 1) {
                    ToastUtil.showToast(activity, "该手机号码已注册！");
                    return;
                }
                activity.sendSms(phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
