/*
 * End of the reset stream. Every delivered reply becomes onResetSuccess with the stored password,
 * and every error becomes onResetFail; neither the result nor the throwable is inspected.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class ResetPasswordSubscriber extends RequestSubscriber {

    final ResetPasswordPresenter presenter;
    /**
     * The encoded password from PasswordForgottenActivity, handed back so that the view can log in
     * with it.
     */
    final String password;

    ResetPasswordSubscriber(ResetPasswordPresenter presenter, BaseView baseView, String password) {
        super(baseView);
        this.presenter = presenter;
        this.password = password;
    }

    @Override
    public void _onNext(Object o) {
        deliverResult((HttpResult) o);
    }

    @Override
    public void _onError(Throwable throwable) {

        presenter.getView().onResetFail();
    }

    public void deliverResult(HttpResult result) {
        presenter.getView().onResetSuccess(result, password);

    }
}
