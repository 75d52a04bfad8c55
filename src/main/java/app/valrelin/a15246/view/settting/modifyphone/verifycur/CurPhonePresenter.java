/*
 * Runs the two network steps for confirming the current phone: sending a verify code, then
 * checking the code the user typed. Each call wraps an OnSubscribe in an Observable and binds it
 * to the host activity with a loading indicator. The single result goes to a subscriber that calls
 * back into the view.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class CurPhonePresenter extends BasePresenter<CurPhoneVerifyContract.View2> {

    CurPhonePresenter(Context context) {
        super(context);
    }

    void requestVerifyCode() {
        // mContext is cast to RxAppCompatActivity, so the context given to the constructor must be
        // one, or this call throws ClassCastException.
        Observable.unsafeCreate(new SendCodeOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new SendCodeSubscriber(this, getView()));
    }

    void submitVerify(String phone, String verifyCode) {
        Observable.unsafeCreate(new VerifyOnSubscribe(this, phone, verifyCode))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new VerifyCodeSubscriber(this, getView()));
    }

    @Override
    public void destroy() {
    }
}
