/*
 * Runs the new-number step's two network calls. Each method wraps a GuiderApi call in an
 * OnSubscribe, composes the Observable with a loading transformer tied to the hosting activity's
 * lifecycle and the view, and subscribes a RequestSubscriber that calls back into the view.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class NewPhonePresenter extends BasePresenter<NewPhoneUpdateContract.NewPhoneUpdateView> {

    NewPhonePresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    /**
     * The cast requires mContext to be an RxAppCompatActivity; any other context throws
     * ClassCastException before the request starts.
     */
    void requestVerifyCode(String newPhone) {
        Observable.unsafeCreate(new GetVerifyCodeOnSubscribe(this, newPhone))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new GetVerifyCodeSubscriber(this, getView()));
    }

    /**
     * 提交新的手机号码(进行更新)
     * @param newPhone
     * @param verifyCode
     */
    void submitNewPhone(String newPhone, String verifyCode) {
        // Each call starts a new request; repeat submissions are held off by the fragment
        // disabling its submit button until a callback arrives.
        Observable.unsafeCreate(new UpdatePhoneOnSubscribe(this, newPhone, verifyCode))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new UpdatePhoneSubscriber(this, getView()));
    }
}
