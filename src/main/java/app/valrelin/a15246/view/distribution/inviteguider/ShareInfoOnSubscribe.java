/*
 * Issues the recruit share-info request each time the observable from
 * InviteGuiderPresenter.loadShareInfo is subscribed, and hands the subscriber to a
 * ShareInfoCallback that reports the response back.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class ShareInfoOnSubscribe implements Observable.OnSubscribe {
    final InviteGuiderPresenter presenter;

    ShareInfoOnSubscribe(InviteGuiderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The non-generic OnSubscribe delivers the subscriber as Object, so it is cast before use.
        subscribeShareInfo((Subscriber) o);
    }

    public void subscribeShareInfo(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderRecruitShareInfo(new ShareInfoCallback(this, presenter.mContext, subscriber));
    }
}
