/*
 * Starts the online-status check for one target each time the observable is subscribed. It passes
 * the subscriber to PresenceStatusCallback so the HTTP result is emitted into that stream, and
 * uses the presenter only for its context.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class PresenceStatusOnSubscribe implements Observable.OnSubscribe {
    final ConversationPresenter presenter;
    final String targetId;

    PresenceStatusOnSubscribe(ConversationPresenter presenter, String targetId) {
        this.presenter = presenter;
        this.targetId = targetId;
    }

    @Override
    public void call(Object subscriber) {
        subscribeStatus((Subscriber) subscriber);
    }

    public void subscribeStatus(final Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderIMCheckOnline(targetId, new PresenceStatusCallback(this, presenter.mContext, subscriber));
    }
}
