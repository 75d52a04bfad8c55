package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class UpdateInfoSource implements Observable.OnSubscribe {
    final HomepagePresenter presenter;

    UpdateInfoSource(HomepagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object subscriber) {
        this.fetchUpdateInfo((Subscriber) subscriber);
    }

    public void fetchUpdateInfo(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderVersionInfo(com.blankj.utilcode.util.AppUtils.getAppVersionName(), "android", AppPrefs.getAppVersion(), (HttpCallback) new UpdateInfoCallback(this, this.presenter.mContext, subscriber));
    }
}
