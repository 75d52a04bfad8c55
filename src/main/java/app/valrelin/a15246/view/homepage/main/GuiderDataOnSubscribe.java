package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Asks the server for the guider's private info, which carries the shop's H5 base url.
 */
class GuiderDataOnSubscribe implements Observable.OnSubscribe {
    final HomepagePresenter presenter;

    GuiderDataOnSubscribe(HomepagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object subscriber) {
        this.fetchGuiderData((Subscriber) subscriber);
    }

    public void fetchGuiderData(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderPrivateInfo(AppPrefs.cachedGuider.getGuiderId(), new GuiderDataCallback(this, this.presenter.mContext, subscriber));
    }
}
