package app.valrelin.view.settting;

import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * Queries version info for keyword with the fixed platform "android" and the installed app
 * version. The subscriber receives the raw HttpResult.
 */
class KeyOnSubscribe implements Observable.OnSubscribe {

    private final SystemSettingPresenter presenter;

    private final String keyword;

    KeyOnSubscribe(SystemSettingPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void call(Object o) {
        fetchKey((Subscriber<? super com.sylarix.module.http.HttpResult>) o);
    }

    public void fetchKey(Subscriber<? super com.sylarix.module.http.HttpResult>
                                 subscriber) {
        app.valrelin.a15246.api.GuiderApi.getInstance().getGuiderVersionInfo(keyword, "android"
                , AppPrefs.getAppVersion(), (com.sylarix.module.http.HttpCallback) new KeyCallback(this, presenter.mContext, subscriber));
    }
}
