/*
 * Starts the guider-info HTTP request each time the observable built in
 * InviteGuiderPresenter.loadGuiderInfo is subscribed, and passes the subscriber to a
 * GuiderInfoCallback so the response comes back as Rx signals.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class GuiderInfoOnSubscribe implements Observable.OnSubscribe {
    final InviteGuiderPresenter presenter;

    GuiderInfoOnSubscribe(InviteGuiderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The non-generic OnSubscribe hands over the subscriber as Object, so it is cast here
        // before use.
        subscribeGuiderInfo((Subscriber) o);
    }

    public void subscribeGuiderInfo(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderInviteGuider(new GuiderInfoCallback(this, presenter.mContext, subscriber));
    }
}
