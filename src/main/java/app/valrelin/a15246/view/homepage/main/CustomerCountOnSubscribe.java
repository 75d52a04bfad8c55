package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Asks the server how many of the guider's messages are unread.
 */
class CustomerCountOnSubscribe implements Observable.OnSubscribe {
    final HomepagePresenter presenter;

    CustomerCountOnSubscribe(HomepagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object subscriber) {
        this.fetchUnreadCount((Subscriber) subscriber);
    }

    public void fetchUnreadCount(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderNoReadMessageCount(String.valueOf(AppPrefs.cachedGuider.getGuiderId()), new HttpResultCallback(this, this.presenter.mContext, false, false, subscriber));
    }
}
