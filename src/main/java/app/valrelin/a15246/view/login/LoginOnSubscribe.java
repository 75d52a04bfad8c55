/*
 * Starts the password login request when an RxJava subscriber subscribes. call casts the raw
 * subscriber, and subscribeLogin issues the mobile-login API call with a LoginCallback that
 * forwards the reply to that subscriber.
 */
package app.valrelin.a15246.view.login;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class LoginOnSubscribe implements Observable.OnSubscribe {

    final LoginPresenter presenter;
    final String account;
    final String password;

    LoginOnSubscribe(LoginPresenter presenter, String account, String password) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe receives an untyped Object, which is the Subscriber handed in on
        // subscription.
        subscribeLogin((Subscriber<? super HttpResult>)o);
    }

    public void subscribeLogin(final Subscriber<? super HttpResult> observer){
        // isShowLoading and showErrorMsg are both false, so loading display is left to the
        // transformer composed in LoginPresenter.login.
        HttpCallback callback = new LoginCallback(this, presenter.mContext, false, false, observer);

        GuiderApi.getInstance().getGuiderMobileLogin(account, password, callback);
    }
}
