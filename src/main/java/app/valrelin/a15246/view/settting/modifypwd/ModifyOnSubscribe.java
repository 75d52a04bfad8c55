/*
 * Requests a verify code through getNewGuiderVerifyCode when subscribed. It passes the phone,
 * guider id and type given by the presenter, along with a ModifyCallback tied to the subscriber.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class ModifyOnSubscribe implements Observable.OnSubscribe {
    final PasswordModifyPresenter presenter;
    final String phone;
    final String guiderId;
    final String type;

    ModifyOnSubscribe(PasswordModifyPresenter presenter, String phone, String guiderId, String type) {
        this.presenter = presenter;
        this.phone = phone;
        this.guiderId = guiderId;
        this.type = type;
    }

    @Override
    public void call(Object o) {
        // Each subscription sends a new request; the presenter subscribes once per call to
        // requestVerifyCode.
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getNewGuiderVerifyCode(phone, guiderId, type, (HttpCallback) new ModifyCallback(this, presenter.mContext, subscriber));
    }
}
