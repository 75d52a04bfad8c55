/*
 * Entry point for guider login. login sends phone and password through GuiderApi with a
 * LoginResultHandler, which saves the session on success and then calls showGuiderDetail.
 * LoginDetailForwarder turns that detail lookup into the final LoginCallback call, so
 * onLoginSuccess fires only after the login succeeds and the detail comes back non-null.
 */
package app.valrelin.a15246.model.login;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;

public class LoginModel {
    public static final String TAG = "LoginModelWork";

    public static void login(Context context, String phone, String password, LoginCallback callback) {
        GuiderApi.getInstance().getGuiderMobileLogin(phone, password,
                new LoginResultHandler(context, false, false, context, phone, callback));
    }

    static void showGuiderDetail(Context context, com.sylarix.module.http.HttpResult loginResponse, LoginCallback callback) {
        GuiderDetailRepository.loadGuiderDetailWithCallback(context, new LoginDetailForwarder(callback, loginResponse));
    }

    public interface LoginCallback {
        void onLoginSuccess(com.sylarix.module.http.HttpResult loginResponse, GuiderDetailInfoBean guiderDetail);

        void onLoginError(com.sylarix.module.http.HttpResult error);
    }
}
