/*
 * Receives the outcome of the automatic login that follows a password reset. On success it opens
 * the main screen, broadcasts close requests for the binding-mobile and login screens, and
 * finishes the reset screen. On failure it shows one of two fixed toasts.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import android.content.Intent;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.login.LoginModel;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

import com.sylarix.module.http.HttpResult;

class ResetPasswordCallback implements LoginModel.LoginCallback {

    final PasswordForgottenActivity activity;

    ResetPasswordCallback(PasswordForgottenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(HttpResult result, GuiderDetailInfoBean guiderDetailInfoBean) {
        // 跳homepage
        activity.launchActivity(new Intent(activity, DgMainActivity.class), true);

        // Sent after the main screen launch, so screens registered for these actions can close
        // themselves.
        activity.sendBroadcast(new Intent().setAction("ACTION_CLOSE_BINDINGMOBILE"));
        activity.sendBroadcast(new Intent().setAction("ACTION_CLOSE_LOGIN"));
        activity.finishPage();
    }

    @Override
    public void onLoginError(HttpResult result) {
        // The server message is never shown here; only the account-error flag chooses between the
        // two string resources.
        if (result.isAccountError()) {
            activity.showToast(activity.getString(R.string.username_or_pwd_error));
        } else {
            activity.showToast(activity.getString(R.string.login_fail));
        }
    }
}
