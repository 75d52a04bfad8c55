package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Asks the server for the guider's IM (RongCloud) token; RongTokenSubscriber connects with it.
 */
class PresenterDataOnSubscribe implements Observable.OnSubscribe {
    final HomepagePresenter presenter;

    PresenterDataOnSubscribe(HomepagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object subscriber) {
        this.fetchRongToken((Subscriber) subscriber);
    }

    public void fetchRongToken(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderIMToken(new PresenterDataCallback(this, this.presenter.mContext, subscriber));
    }
}
