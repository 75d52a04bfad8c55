/*
 * Runs the two requests of the password page: asking for a verify code through ModifyOnSubscribe,
 * and handing the password change to ModifyPwdOnSubscribe. Each wraps its OnSubscribe in an
 * Observable, binds it to the activity with bindActivityLoadingToggle, and passes the result to a
 * subscriber that calls the view.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class PasswordModifyPresenter extends BasePresenter<PasswordModifyContract.View2> {

    PasswordModifyPresenter(Context context) {
        super(context);
    }

    void requestVerifyCode(String phone, String guiderId, String type) {
        // mContext must be an RxAppCompatActivity for this cast. PasswordModifyActivity passes
        // itself to the constructor, so the cast depends on its base class.
        Observable.unsafeCreate(
                new ModifyOnSubscribe(this, phone, guiderId, type))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new GetCodeSubscriber(this, getView()));
    }

    void submitModify(String phone, String verifyCode, String newPwd) {
        Observable.unsafeCreate(
                new ModifyPwdOnSubscribe(this, newPwd, phone, verifyCode))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new ModifyPwdSubscriber(this, getView()));
    }

    @Override
    public void destroy() {

    }
}
