/*
 * Fires the password modification request when the reset stream is subscribed. The subscriber goes
 * to a ResetPasswordRequestCallback that relays the reply.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class ResetPasswordOnSubscribe implements Observable.OnSubscribe {

    final ResetPasswordPresenter presenter;

    final String phone;

    final String newPassword;
    final String verifyCode;

    /**
     * The constructor takes newPassword before phone, and ResetPasswordPresenter passes its
     * arguments in this order.
     */
    ResetPasswordOnSubscribe(ResetPasswordPresenter presenter, String newPassword, String phone, String verifyCode) {
        this.presenter = presenter;
        this.phone = phone;
        this.newPassword = newPassword;
        this.verifyCode = verifyCode;
    }

    @Override
    public void call(Object o) {

        subscribeReset((Subscriber<? super HttpResult>)o);
    }

    public void subscribeReset(final Subscriber<? super HttpResult> observer){
        // No loading or error flags are given; the callback uses the context-only HttpCallback
        // constructor.
        HttpCallback callback = new ResetPasswordRequestCallback(this, presenter.mContext, observer);

        // modifyGuiderPwd takes newPassword, phone and verifyCode in that order.
        GuiderApi.getInstance().modifyGuiderPwd(newPassword, phone,verifyCode, callback);
    }
}
