/*
 * Receives the outcome of a password-modify stream and reports it to the presenter's view. Any
 * emitted result counts as success without its contents being read, and any error counts as
 * failure.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class ModifyPwdSubscriber extends RequestSubscriber {
    final PasswordModifyPresenter presenter;

    ModifyPwdSubscriber(PasswordModifyPresenter passwordModifyPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = passwordModifyPresenter;
    }

    @Override
    public void _onNext(Object t) {
        handleResult((HttpResult) t);
    }

    public void handleResult(HttpResult response) {
        this.presenter.getView().onModifySuccess();
    }

    @Override
    public void _onError(Throwable error) {
        this.presenter.getView().onModifyFail();
    }
}
