/*
 * Subscriber that turns the outcome of the verification-code request into calls on the presenter's
 * view.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class PasswordGetBackSubscriber extends RequestSubscriber {

    final PasswordGetBackPresenter presenter;

    PasswordGetBackSubscriber(PasswordGetBackPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // Each emitted item is cast to HttpResult; handleResult does not read it and reports
        // success through onCodeSent.
        handleResult((HttpResult) o);
    }

    @Override
    public void _onError(Throwable throwable) {
        // The message passed on is the text that VerifyCodeResultCallback put into the Throwable.
        presenter.getView().onRequestFailed(throwable.getMessage());
    }

    public void handleResult(HttpResult result) {
        presenter.getView().onCodeSent();
    }
}
