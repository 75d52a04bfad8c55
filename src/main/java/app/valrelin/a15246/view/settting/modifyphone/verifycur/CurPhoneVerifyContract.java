/*
 * Declares the callbacks that the current-phone presenter's subscribers use to report code-sending
 * and verification outcomes back to the screen.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface CurPhoneVerifyContract {
    /**
     * Each error callback receives the message of the Throwable from the failed request.
     */
    interface View2 extends MvpView {

        /**
         * 验证码发送成功，开始倒计时
         */
        void showCountDown();

        /**
         * 验证码发送失败
         */
        void onSendCodeError(String message);

        /**
         * 验证成功
         */
        void onVerifySuccess();

        /**
         * 验证失败
         */
        void onVerifyError(String message);
    }
}
