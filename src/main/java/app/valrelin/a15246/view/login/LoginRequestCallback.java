/*
 * HTTP callback for the IM account check started by the service protocol dialog. Success and error
 * both call the dialog's navigateToMain, so the user reaches the main screen whatever the request
 * returns.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class LoginRequestCallback extends HttpCallback {
    final ServiceProtocolDialog dialog;

    LoginRequestCallback(ServiceProtocolDialog dialog, Context context, boolean isFinish, boolean isHideAlert) {
        super(context, isFinish, isHideAlert);
        this.dialog = dialog;
    }

    @Override
    public void onResult(HttpResult results) throws Exception {
        this.dialog.navigateToMain();
    }

    @Override
    public void onError(int errorCode) {
        // The error code is not examined, so every failure ends the same way as a success.
        this.dialog.navigateToMain();
    }
}
