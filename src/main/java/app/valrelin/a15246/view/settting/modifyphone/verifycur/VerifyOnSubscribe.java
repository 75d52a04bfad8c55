/*
 * Holds the phone and code typed by the user. On each subscription it sends them to
 * submitCheckModifyMobileVerifyCode, with a VerifyCallback bound to the subscriber.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class VerifyOnSubscribe implements Observable.OnSubscribe {
    final CurPhonePresenter presenter;
    final String phone;
    final String verifyCode;

    VerifyOnSubscribe(CurPhonePresenter presenter, String phone, String verifyCode) {
        this.presenter = presenter;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    @Override
    public void call(Object o) {
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super HttpResult> subscriber) {
        // Both values were captured at construction, so later edits to the input fields do not
        // change a request that has already been created.
        GuiderApi.getInstance().submitCheckModifyMobileVerifyCode(phone, verifyCode,
                new VerifyCallback(this, presenter.mContext, subscriber));
    }
}
