/*
 * Deferred start of the code request for a new number. Each subscription makes one GuiderApi call
 * with UPDATE_STEP and the stored number, and a fresh GetVerifyCodeCallback relays that call's
 * outcome to the subscribing subscriber.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.view.settting.modifyphone.PhoneModifyStep;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class GetVerifyCodeOnSubscribe implements Observable.OnSubscribe {
    final NewPhonePresenter presenter;
    final String phoneNumber;

    GetVerifyCodeOnSubscribe(NewPhonePresenter presenter, String phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe interface hands over an Object, so it is cast back to the subscriber
        // the presenter subscribed.
        subscribeVerifyCode((Subscriber<? super HttpResult>) o);
    }

    public void subscribeVerifyCode(Subscriber<? super HttpResult> subscriber) {
        // The presenter's context is passed to the callback's base constructor.
        GuiderApi.getInstance().getGuiderModifyMobileVerifyCode(PhoneModifyStep.UPDATE_STEP, phoneNumber,
                new GetVerifyCodeCallback(this, presenter.mContext, subscriber));
    }
}
