/*
 * On each subscription, requests the cached guider's private info and delivers the HttpResult
 * through GuiderInfoCallback, using the presenter's context.
 */
package app.valrelin.view.settting;

import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class RefreshListener implements Observable.OnSubscribe {

    private final SystemSettingPresenter presenter;

    RefreshListener(SystemSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        fetchGuider((Subscriber<? super com.sylarix.module.http.HttpResult>) o);
    }

    public void fetchGuider(Subscriber<? super com.sylarix.module.http.HttpResult>
                                    subscriber) {
        // AppPrefs.cachedGuider is read at subscribe time, so it must be non-null then or a
        // NullPointerException is thrown.
        app.valrelin.a15246.api.GuiderApi.getInstance()
                .getGuiderPrivateInfo(AppPrefs.cachedGuider.getGuiderId()
                        , (com.sylarix.module.http.HttpCallback) new GuiderInfoCallback(this, presenter.mContext, subscriber));
    }
}
