package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class ShopInfoSource implements Observable.OnSubscribe {
    final HomepagePresenter presenter;

    ShopInfoSource(HomepagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object subscriber) {
        this.fetchDownloadTips((Subscriber) subscriber);
    }

    public void fetchDownloadTips(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderAppDownloadTips(com.blankj.utilcode.util.AppUtils.getAppVersionName(), (HttpCallback) new ShopInfoCallback(this, this.presenter.mContext, subscriber));
    }
}
