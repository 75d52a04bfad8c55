/*
 * Handles the login response. On success it stores the session guider and several app-wide
 * settings, then starts the guider detail lookup whose outcome reaches the LoginCallback. Both
 * error paths call onLoginError. A bare failure code has no response, so it is wrapped as an
 * HttpResult built from null.
 */
package app.valrelin.a15246.model.login;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.GoodsTagManager;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

final class LoginResultHandler extends HttpCallback {
    final Context context;
    final String account;
    final LoginModel.LoginCallback callback;

    /**
     * context goes to the base callback, and prefsContext is the one kept for preferences. LoginModel
     * passes the same object for both.
     */
    LoginResultHandler(Context context, boolean showLoading, boolean enableToastError, Context prefsContext,
                       String account, LoginModel.LoginCallback callback) {
        super(context, showLoading, enableToastError);
        this.context = prefsContext;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void onError(int code) {
        callback.onLoginError(new HttpResult(null));
    }

    @Override
    public void onResult(HttpResult json) throws Exception {
        // A response that reaches onResult but is not a success gives the callback neither success
        // nor error.
        if (json.isSuccess()) {
            // This runs before showGuiderDetail at the end, so the saved guider is in place when
            // the detail lookup starts. The settings below are read from the same result.
            LoginInfoSaver.saveLoginInfo(context, json.getResult(), account);
            AppPrefs.setH5BaseUrl(json.getStringFromResult("ldyHtml5Url"));
            AppPrefs.setBusinessMobile(context, json.getStringFromResult("businessMobile"));
            AppPrefs.setGuiderAlias(context, json.getStringFromResult("guiderAlias"));
            AppPrefs.setCustomHomeOpen(json.getIntFromResult("isOpenCustomHome"));

            GoodsTagManager.getInstance().saveGoodsTag(json.getResult());
            String protocolTitle = json.getStringFromResult("protocolTitle");
            // The protocol title is written only when the response has non-empty text, so an
            // earlier title survives a blank one.
            if (!StringUtils.isEmpty(protocolTitle)) {
                AppPrefs.setProtocolTitle(protocolTitle);
            }

            // The whole login response is passed along, and LoginDetailForwarder hands it back to
            // the callback together with the detail.
            LoginModel.showGuiderDetail(context, json, callback);
        }
    }

    @Override
    public void onError(HttpResult json) {
        callback.onLoginError(json);
    }
}
