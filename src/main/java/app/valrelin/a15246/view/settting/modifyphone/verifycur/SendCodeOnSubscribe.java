/*
 * Starts the send-code request when the Observable is subscribed, using the cached mobile and
 * wiring the subscriber to a SendCodeCallback.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class SendCodeOnSubscribe implements Observable.OnSubscribe {
    final CurPhonePresenter presenter;

    SendCodeOnSubscribe(CurPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The raw Subscriber is cast so that the typed subscribe method can be used; each
        // subscription starts a new request.
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderModifyMobileVerifyCode("1",
                AppPrefs.cachedGuider.getMobile(),
                new SendCodeCallback(this, presenter.mContext, subscriber));
    }
}
