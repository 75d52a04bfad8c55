package app.valrelin.a15246.view.settting.modifypwd;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends one modify request. The three passwords are fixed when this object is
 * built.
 */
class ModifyPwdOnSubscribe implements Observable.OnSubscribe {
    final String confirmPassword;
    final String newPassword;
    final String oldPassword;
    final PasswordModifyPresenter presenter;

    ModifyPwdOnSubscribe(PasswordModifyPresenter passwordModifyPresenter, String oldPassword, String newPassword,
            String confirmPassword) {
        this.presenter = passwordModifyPresenter;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void call(Object subscriber) {
        requestModifyPwd((Subscriber) subscriber);
    }

    /**
     * All three passwords go to the API exactly as given. Nothing here compares the new and
     * confirm values.
     */
    public void requestModifyPwd(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().modifyGuiderPwd(this.oldPassword, this.newPassword, this.confirmPassword, new ModifyPwdRequestCallback(this, this.presenter.mContext, subscriber));
    }
}
