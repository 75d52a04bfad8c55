/*
 * Callbacks that the password presenter's subscribers call on the screen. None of them carries an
 * error message, so failures can only show fixed text.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface PasswordModifyContract {
    interface View2 extends MvpView {

        /**
         * 验证码发送成功，开始倒计时
         */
        void onSendCodeStart();

        /**
         * 验证码发送失败
         */
        void onSendCodeFailed();

        /**
         * 更改密码成功
         */
        void onModifySuccess();

        /**
         * 更改密码失败
         */
        void onModifyFail();
    }
}
