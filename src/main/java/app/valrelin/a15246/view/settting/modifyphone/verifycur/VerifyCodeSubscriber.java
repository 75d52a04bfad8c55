/*
 * Turns the code-check outcome into view calls: a delivered result triggers onVerifySuccess, and
 * an error passes its message to onVerifyError.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class VerifyCodeSubscriber extends RequestSubscriber {
    final CurPhonePresenter presenter;

    VerifyCodeSubscriber(CurPhonePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        onVerifyResult((HttpResult) o);
    }

    public void onVerifyResult(HttpResult result) {
        // The result body is not inspected; reaching onNext at all is enough to count as verified.
        presenter.getView().onVerifySuccess();
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().onVerifyError(e.getMessage());
    }
}
