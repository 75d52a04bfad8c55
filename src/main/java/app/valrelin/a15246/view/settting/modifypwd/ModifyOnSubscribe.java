package app.valrelin.a15246.view.settting.modifypwd;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * All three values are captured at construction and sent unchanged on subscribe.
 */
class ModifyOnSubscribe implements Observable.OnSubscribe {
    final PasswordModifyPresenter presenter;
    final String phone;
    final String verifyCode;
    final String newPwd;

    ModifyOnSubscribe(PasswordModifyPresenter presenter, String phone, String verifyCode, String newPwd) {
        this.presenter = presenter;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.newPwd = newPwd;
    }

    @Override
    public void call(Object o) {
        subscribe((Subscriber) o);
    }

    /**
     * The subscriber is handed to the callback, which alone ends the stream.
     */
    public void subscribe(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getNewGuiderVerifyCode(phone, verifyCode, newPwd, (HttpCallback) new ModifyCallback(this, presenter.mContext, subscriber));
    }
}
