/*
 * HTTP callback for the verification-code send request. It reports directly to the view of
 * VerifyCodeLoginPresenter, with no RxJava stream involved.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class SendCodeSubscriber extends HttpCallback {

    final VerifyCodeLoginPresenter presenter;

    SendCodeSubscriber(VerifyCodeLoginPresenter presenter, Context context, boolean isShowLoading) {
        // Uses the two-argument HttpCallback constructor; sendVerifyCode passes true for
        // isShowLoading.
        super(context, isShowLoading);
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode) {
        // An error code alone has no message, so the view gets an empty string.
        presenter.getView().showSendCodeError("");
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        presenter.getView().onVerifyCodeSent();
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        // Base handling runs first, then the server message is passed to the view.
        presenter.getView().showSendCodeError(result.getMessage());
    }
}
