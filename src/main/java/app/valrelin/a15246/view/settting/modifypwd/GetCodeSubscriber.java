/*
 * Maps the outcome of the password page's code request onto the view: success calls
 * onSendCodeStart to begin the countdown, and failure calls onSendCodeFailed.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class GetCodeSubscriber extends RequestSubscriber {
    final PasswordModifyPresenter presenter;

    GetCodeSubscriber(PasswordModifyPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        onSendCodeSuccess((HttpResult) o);
    }

    public void onSendCodeSuccess(HttpResult result) {
        presenter.getView().onSendCodeStart();
    }

    @Override
    public void _onError(Throwable e) {
        // The error message is dropped; the view only re-enables the button.
        presenter.getView().onSendCodeFailed();
    }
}
