/*
 * Presenter for verification-code login that calls GuiderApi directly with plain HTTP callbacks
 * instead of RxJava streams. sendVerifyCode and loginWithVerifyCode each pass a fresh callback. A
 * successful login leads VerifyCodeLoginSubscriber to call fetchGuiderDetail, which loads the
 * guider details with the login result attached.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.http.HttpResult;

public class VerifyCodeLoginPresenter extends BasePresenter<LoginContract2.LoginContractView> {

    public VerifyCodeLoginPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void sendVerifyCode(String mobile) {
        GuiderApi.getInstance().getGuiderLoginVerifyCode(mobile, new SendCodeSubscriber(this, mContext, true));
    }


    public void loginWithVerifyCode(String mobile, String verifyCode) {
        // The mobile number is also given to the callback, which saves it with the login info.
        GuiderApi.getInstance().getGuiderVerifyCodeLogin(mobile, verifyCode, new VerifyCodeLoginSubscriber(this, mContext, true, mobile));
    }

    /**
     * Package-private so that VerifyCodeLoginSubscriber can chain the detail load after saving;
     * the login result is carried along to LoginGuiderInfoCallback.
     */
    void fetchGuiderDetail(Context context, HttpResult result) {
        GuiderDetailRepository.loadGuiderDetailWithCallback(context, new LoginGuiderInfoCallback(this, result));
    }

}
