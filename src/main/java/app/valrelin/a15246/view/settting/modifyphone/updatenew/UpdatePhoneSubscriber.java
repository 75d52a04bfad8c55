/*
 * Reports the phone update's outcome to the fragment through the presenter's view. A delivered
 * result means success, and an error passes its Throwable message to onUpdateError.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class UpdatePhoneSubscriber extends RequestSubscriber {
    final NewPhonePresenter presenter;

    UpdatePhoneSubscriber(NewPhonePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        HttpResult response = (HttpResult) o;
        handleUpdateResult(response);
    }

    /**
     * The response is not inspected; reaching onNext is enough to call onUpdateSuccess.
     */
    public void handleUpdateResult(HttpResult response) {
        presenter.getView().onUpdateSuccess();
    }

    @Override
    public void _onError(Throwable throwable) {
        // The message comes from UpdatePhoneCallback as either status-code text or the server
        // message.
        presenter.getView().onUpdateError(throwable.getMessage());
    }
}
