package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class GuiderInfoSource implements Observable.OnSubscribe {
    final HomepagePresenter presenter;

    GuiderInfoSource(HomepagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object subscriber) {
        this.updateLoginTime((Subscriber) subscriber);
    }

    public void updateLoginTime(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().updateGuiderLoginTime(Integer.toString(AppPrefs.cachedGuider.getGuiderId()), new GuiderInfoCallback(this, this.presenter.mContext, false, false, subscriber));
    }
}
