/*
 * Presenter for the reset screen that builds one Observable per resetPassword call, binds it to
 * the activity's lifecycle and loading toggle, and subscribes a ResetPasswordSubscriber carrying
 * the new password. mContext is cast to RxAppCompatActivity, so the presenter must be created with
 * such an activity.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.ResetPasswordView> {

    ResetPasswordPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    void resetPassword(String phone, String newPassword, String verifyCode) {
        // Arguments are reordered here to match ResetPasswordOnSubscribe's constructor, which
        // takes newPassword before phone.
        Observable.unsafeCreate(new ResetPasswordOnSubscribe(this, newPassword, phone, verifyCode))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new ResetPasswordSubscriber(this, getView(), newPassword));
    }
}
