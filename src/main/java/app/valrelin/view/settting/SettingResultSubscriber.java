/*
 * Delivers the contact-info response to the settings view: a result is cast to HttpResult and
 * passed to onContactInfoLoaded, and an error's message is shown as a toast. Both paths fetch the
 * view from the presenter at delivery time.
 */
package app.valrelin.view.settting;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class SettingResultSubscriber extends RequestSubscriber {
    final SystemSettingPresenter presenter;

    SettingResultSubscriber(SystemSettingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        HttpResult result = (HttpResult) o;
        handleResponse(result);
    }

    public void handleResponse(HttpResult result) {
        (presenter.getView()).onContactInfoLoaded(result);
    }

    @Override
    public void _onError(Throwable throwable) {
        (presenter.getView()).showToast(throwable.getMessage());
    }
}
