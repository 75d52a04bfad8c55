/*
 * Handles the reply to sending invitations and keeps a comma-separated list of numbers under the
 * EXTRA_SEND_SUCCEED_MOBILES preference. A success clears needsRefresh, lastMobile and that
 * preference. Errors clear needsRefresh, and an error reply with code "001" appends this
 * callback's mobile to the stored list.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class InvitationSendCallback extends HttpCallback {
    final CustomerInvitationActivity activity;
    final String mobile;

    InvitationSendCallback(
        CustomerInvitationActivity activity, Context context, boolean showLoading, boolean enableToastError, String mobile) {
        super(context, showLoading, enableToastError);
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onResult(HttpResult result) {
        if(result.isSuccess()){
            // needsRefresh ends up false on every path through this callback.
            if(activity.needsRefresh){
                activity.needsRefresh = false;
            }
            activity.lastMobile = "";
            // Stores an empty string so the saved number list starts over after a success.
            PreferencesUtils.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", "");
        }
    }

    @Override
    public void onError(int statusCode) {
        if(activity.needsRefresh){
            activity.needsRefresh = false;
        }
    }

    @Override
    public void onError(HttpResult result) {
        if(activity.needsRefresh){
            activity.needsRefresh = false;
        }
        // Only this error path clears requesting; the success and status-code paths leave it as it
        // is.
        activity.requesting = false;
        if("001".equals(result.getCode())){
            if(!activity.needsRefresh){
                // append this mobile to the comma-separated list kept in preferences
                String succeedMobiles = PreferencesUtils.getString(activity, "EXTRA_SEND_SUCCEED_MOBILES");
                if(!StringUtils.isEmpty(succeedMobiles)){
                    // A stored "a" plus mobile "b" becomes "a,b".
                    succeedMobiles = succeedMobiles + "," + mobile;
                }else{
                    succeedMobiles = mobile;
                }
                PreferencesUtils.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", succeedMobiles);
            }
        }
    }
}
