/*
 * Deferred start of the phone update. Each subscription submits the stored number and code through
 * GuiderApi once, with a fresh UpdatePhoneCallback relaying that call's outcome to the subscriber.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class UpdatePhoneOnSubscribe implements Observable.OnSubscribe {
    final NewPhonePresenter presenter;
    final String phoneNumber;
    final String verifyCode;

    UpdatePhoneOnSubscribe(NewPhonePresenter presenter, String phoneNumber, String verifyCode) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
        this.verifyCode = verifyCode;
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe interface passes an Object, which is cast back to the subscriber the
        // presenter attached.
        subscribeUpdate((Subscriber<? super HttpResult>) o);
    }

    public void subscribeUpdate(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().submitGuiderModifyMobile(phoneNumber, verifyCode,
                new UpdatePhoneCallback(this, presenter.mContext, subscriber));
    }
}
