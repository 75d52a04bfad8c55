/*
 * Declares the two view callbacks a verification-code request ends in: the code was sent, or the
 * request failed with a message.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface PasswordGetBackContract {

	interface View2 extends MvpView {
		void onCodeSent();

		void onRequestFailed(String errorMessage);
	}
}
