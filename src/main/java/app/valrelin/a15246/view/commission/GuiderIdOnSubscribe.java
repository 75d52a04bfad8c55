/*
 * Starts the guider bank info request when the Observable is subscribed. It takes the guider id
 * from AppPrefs.cachedGuider and the context from MyBindBankActivity, and leaves emitting to
 * GuiderIdResultCallback.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class GuiderIdOnSubscribe implements Observable.OnSubscribe {
    final MyBindBankActivity activity;

    GuiderIdOnSubscribe(MyBindBankActivity myBindBankActivity) {
        this.activity = myBindBankActivity;
    }

    @Override
    public void call(Object subscriber) {
        loadBankInfo((Subscriber) subscriber);
    }

    public void loadBankInfo(Subscriber<? super String> subscriber) {
        // The callback receives this subscriber, so its result or error goes to whoever
        // subscribed.
        GuiderApi.getInstance().getGuiderBankInfo(AppPrefs.cachedGuider.getGuiderId(), (HttpCallback) new GuiderIdResultCallback(this, this.activity.context, subscriber));
    }
}
