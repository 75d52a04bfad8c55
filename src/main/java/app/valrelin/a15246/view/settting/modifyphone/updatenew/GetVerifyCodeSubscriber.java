/*
 * Reports the code request's outcome to the fragment through the presenter's view. Any delivered
 * result counts as sent, and an error passes its Throwable message to onVerifyCodeError.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class GetVerifyCodeSubscriber extends RequestSubscriber {
    final NewPhonePresenter presenter;

    GetVerifyCodeSubscriber(NewPhonePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        HttpResult response = (HttpResult) o;
        handleVerifyCodeResult(response);
    }

    /**
     * The response content is not inspected; reaching onNext is treated as success.
     */
    public void handleVerifyCodeResult(HttpResult response) {
        presenter.getView().onVerifyCodeSent();
    }

    @Override
    public void _onError(Throwable throwable) {
        // The message is either the status-code text or the server message set by
        // GetVerifyCodeCallback.
        presenter.getView().onVerifyCodeError(throwable.getMessage());
    }
}
