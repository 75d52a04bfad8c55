/*
 * Holds a login response until the guider detail loads, then passes both to the verify-code
 * presenter's view as a login success.
 */
package app.valrelin.a15246.view.login;

import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;

import com.sylarix.module.http.HttpResult;

class LoginGuiderInfoCallback implements GuiderDetailRepository.GuiderDetailCallback {

    final HttpResult response;
    final VerifyCodeLoginPresenter presenter;

    LoginGuiderInfoCallback(VerifyCodeLoginPresenter presenter, HttpResult response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDetailLoaded(GuiderDetailInfoBean result) {
        // A null detail ends here, so the view gets no success callback and no error either.
        if (result != null) {
            presenter.getView().onLoginSuccess(response, result);
        }
    }
}
