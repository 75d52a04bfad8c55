/*
 * Sends the version-info request result to the presenter's view. A successful HttpResult goes to
 * onVersionInfoLoaded, and any error goes to onVersionInfoFailed without the throwable.
 */
package app.valrelin.view.settting;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class DataSubscriber extends RequestSubscriber {

    private final SystemSettingPresenter presenter;

    DataSubscriber(SystemSettingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // The emitted item must be an HttpResult, otherwise this cast fails.
        showData((com.sylarix.module.http.HttpResult) o);
    }

    public void showData(com.sylarix.module.http.HttpResult result) {
        presenter.getView().onVersionInfoLoaded(result);
    }


    @Override
    public void _onError(Throwable e) {
        presenter.getView().onVersionInfoFailed();
    }
}
