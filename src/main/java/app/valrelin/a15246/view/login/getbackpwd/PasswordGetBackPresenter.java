/*
 * Presenter that starts the verification-code request for PasswordGetBackActivity and routes the
 * outcome back to that activity's view.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import android.content.Context;

import rx.Observable;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class PasswordGetBackPresenter extends BasePresenter<PasswordGetBackContract.View2> {

	PasswordGetBackPresenter(Context context) {
		super(context);
	}

	@Override
	public void destroy() {
	}

	void requestVerifyCode(String phone) {
		// Each call builds a new Observable whose subscription calls the API through
		// VerifyCodeOnSubscribe, and PasswordGetBackSubscriber turns the outcome into onCodeSent
		// or onRequestFailed. mContext is cast to RxAppCompatActivity, so the presenter must be
		// created with such an activity.
		Observable.unsafeCreate(new VerifyCodeOnSubscribe(this, phone))
				.compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
				.subscribe(new PasswordGetBackSubscriber(this, getView()));
	}
}
