package app.valrelin.a15246.view.settting.modifypwd;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends one modify request. The password, mobile and code are fixed when this
 * object is built.
 */
class ModifyPwdOnSubscribe implements Observable.OnSubscribe {
    final String verifyCode;
    final String mobile;
    final String password;
    final PasswordModifyPresenter presenter;

    ModifyPwdOnSubscribe(PasswordModifyPresenter passwordModifyPresenter, String password, String mobile,
            String verifyCode) {
        this.presenter = passwordModifyPresenter;
        this.password = password;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }

    @Override
    public void call(Object subscriber) {
        requestModifyPwd((Subscriber) subscriber);
    }

    /**
     * All three values go to the API exactly as given.
     */
    public void requestModifyPwd(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().modifyGuiderPwd(this.password, this.mobile, this.verifyCode, new ModifyPwdRequestCallback(this, this.presenter.mContext, subscriber));
    }
}
