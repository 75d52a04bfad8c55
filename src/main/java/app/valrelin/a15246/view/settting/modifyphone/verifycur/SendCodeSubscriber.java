/*
 * Turns the send-code outcome into view calls: success starts the countdown, and failure passes
 * the error message to onSendCodeError.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class SendCodeSubscriber extends RequestSubscriber {
    final CurPhonePresenter presenter;

    SendCodeSubscriber(CurPhonePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        onSendCodeSuccess((HttpResult) o);
    }

    public void onSendCodeSuccess(HttpResult result) {
        // The HttpResult content is not read; any result that gets delivered counts as success.
        presenter.getView().showCountDown();
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().onSendCodeError(e.getMessage());
    }
}
