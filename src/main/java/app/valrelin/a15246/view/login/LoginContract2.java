/*
 * Declares the view side of verification-code login, which VerifyCodeLoginPresenter and its
 * callbacks drive for both the code-sending and login steps.
 */
package app.valrelin.a15246.view.login;

import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;
import com.sylarix.module.http.HttpResult;

public interface LoginContract2 {
    interface LoginContractView extends MvpView {

        void onVerifyCodeSent();

        /**
         * SendCodeSubscriber passes an empty string here when the failure carries only an error
         * code.
         */
        void showSendCodeError(String message);

        void showLoginError(String message);

        void onLoginSuccess(HttpResult result, GuiderDetailInfoBean guiderDetailInfoBean);
    }
}
