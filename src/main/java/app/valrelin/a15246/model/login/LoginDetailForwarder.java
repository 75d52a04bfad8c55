/*
 * Finishes the login flow after the guider detail lookup. It keeps the login HttpResult until
 * GuiderDetailRepository answers, then reports success with both the login response and the
 * detail. If the detail is null, it reports an error carrying that same login response.
 */
package app.valrelin.a15246.model.login;

import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;

final class LoginDetailForwarder implements GuiderDetailRepository.GuiderDetailCallback {
    final LoginModel.LoginCallback callback;
    final com.sylarix.module.http.HttpResult loginResult;

    LoginDetailForwarder(LoginModel.LoginCallback callback, com.sylarix.module.http.HttpResult loginResult) {
        this.callback = callback;
        this.loginResult = loginResult;
    }

    @Override
    public void onDetailLoaded(GuiderDetailInfoBean detail) {
        if (detail != null) {
            this.callback.onLoginSuccess(loginResult, detail);
        } else {
            this.callback.onLoginError(loginResult);
        }
    }
}
