/*
 * Presenter for the password login screen that builds a fresh Observable for each request. login
 * and fetchProtocol each wrap an OnSubscribe that fires the API call, compose it with a lifecycle
 * and loading transformer, and subscribe a handler that reports back through getView(). Both
 * methods cast mContext to RxAppCompatActivity, so this presenter must be constructed with such an
 * activity.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> {

    public LoginPresenter(Context context) {
        super(context);
    }

    public void login(final String account, final String password){
        // The account is passed twice: to the request and to LoginSubscriber, which stores it with
        // the login info.
        Observable.unsafeCreate(new LoginOnSubscribe(this, account,password))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext,getView()))
                .subscribe(new LoginSubscriber(this, getView(),account));
    }

    public void fetchProtocol(final String guiderCode){
        // Uses the toggle variant with false rather than the bindActivityLoading used for login.
        Observable.unsafeCreate(new ProtocolOnSubscribe(this, guiderCode))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new ProtocolSubscriber(this, getView()));
    }

    @Override
    public void destroy() {

    }
}
