package app.valrelin.a15246.view.login;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.module.http.HttpResult;

public class LoginContract {

	/**
	 * onCodeSent passes the message from the code request. onLoginResult passes the raw login
	 * response.
	 */
	interface LoginView extends BaseView {
		/**
		 * 验证码发送接口请求完成时回调
		 */
		void onCodeSent(String msg);

		/**
		 * 登录成功
		 */
		void onLoginResult(HttpResult results);
	}
}
