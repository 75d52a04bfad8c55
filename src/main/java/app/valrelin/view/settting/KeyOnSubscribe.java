package app.valrelin.view.settting;

import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * Queries version info for version with the fixed platform "android" and the installed app
 * version. The subscriber receives the raw HttpResult.
 */
class KeyOnSubscribe implements Observable.OnSubscribe {

    private final SystemSettingPresenter presenter;

    private final String version;

    KeyOnSubscribe(SystemSettingPresenter presenter, String version) {
        this.presenter = presenter;
        this.version = version;
    }

    @Override
    public void call(Object o) {
        fetchVersionInfo((Subscriber<? super com.sylarix.module.http.HttpResult>) o);
    }

    public void fetchVersionInfo(Subscriber<? super com.sylarix.module.http.HttpResult>
                                 subscriber) {
        app.valrelin.a15246.api.GuiderApi.getInstance().getGuiderVersionInfo(version, "android"
                , AppPrefs.getAppVersion(), (com.sylarix.module.http.HttpCallback) new KeyCallback(this, presenter.mContext, subscriber));
    }
}
