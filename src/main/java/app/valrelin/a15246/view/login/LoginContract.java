package app.valrelin.a15246.view.login;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.module.http.HttpResult;

public class LoginContract {

	/**
	 * onProtocolTitleLoaded passes the loaded protocol title. onLoginResult passes the raw login
	 * response.
	 */
	interface LoginView extends BaseView {
		/**
		 * 协议标题加载完成时回调
		 */
		void onProtocolTitleLoaded(String protocolTitle);

		/**
		 * 登录成功
		 */
		void onLoginResult(HttpResult results);
	}
}
