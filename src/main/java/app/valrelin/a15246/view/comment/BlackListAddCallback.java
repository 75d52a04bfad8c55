/*
 * Handles the reply to an add-to-blacklist request: on success it broadcasts a refresh action,
 * shows a success toast, then calls back into the add screen.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;
import android.content.Intent;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class BlackListAddCallback extends HttpCallback {
    final BlackListCustomerAddActivity activity;

    BlackListAddCallback(BlackListCustomerAddActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        // Receivers registered for this action reload their blacklist; the broadcast goes out
        // before the activity's own follow-up.
        activity.sendBroadcast(new Intent("ACTION_REFRESH_BLACKLIST"));
        ToastUtil.showToast(activity, "添加成功");
        activity.onBlackListAdded();
    }

    @Override
    public void onError(int statusCode) {
    }
}
