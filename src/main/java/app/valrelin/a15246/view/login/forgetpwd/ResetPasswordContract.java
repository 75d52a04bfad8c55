package app.valrelin.a15246.view.login.forgetpwd;

import com.sylarix.androidframe.framework.mvp.base.MvpView;
import com.sylarix.module.base.ApiResult;

public interface ResetPasswordContract {
    interface ResetPasswordView extends MvpView {

        /**
         * The password passed back is the one sent in the reset request.
         */
        void onResetSuccess(ApiResult result, String password);

        void onResetFail();
    }
}
