/*
 * Bridges the guider API's callback into an Observable: each subscription sends one
 * verification-code request for the stored phone and feeds the reply to that subscriber.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class VerifyCodeOnSubscribe implements Observable.OnSubscribe {

	final PasswordGetBackPresenter presenter;
	final String phone;

	VerifyCodeOnSubscribe(PasswordGetBackPresenter presenter, String phone) {
		this.presenter = presenter;
		this.phone = phone;
	}

	@Override
	public void call(Object o) {
		// The raw-typed argument is cast to the subscriber that VerifyCodeResultCallback will emit
		// to.
		subscribeVerifyCode((Subscriber<? super HttpResult>) o);
	}

	public void subscribeVerifyCode(Subscriber<? super HttpResult> subscriber) {
		// The presenter's context is handed to the callback, which also uses it to load the
		// failure message text.
		GuiderApi.getInstance().getNewGuiderVerifyCode(phone,"0","1",new VerifyCodeResultCallback(this, presenter.mContext, subscriber));		
	}
}
