/*
 * View contract for the download-share screen: the presenter pushes either a loaded ResultResponse
 * or an error text.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.response.ResultResponse;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface DownShareContract {

	interface View2 extends MvpView {
		void showInfo(ResultResponse resultInfo);

		void showError(String err);
	}
}
