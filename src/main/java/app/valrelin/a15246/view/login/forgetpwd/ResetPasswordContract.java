/*
 * View callbacks for the password reset request; on success the view also gets back the password
 * string that was sent, for reuse in logging in.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import com.sylarix.androidframe.framework.mvp.base.MvpView;
import com.sylarix.module.http.HttpResult;

public interface ResetPasswordContract {
    interface ResetPasswordView extends MvpView {

        void onResetSuccess(HttpResult result, String password);

        void onResetFail();
    }
}
