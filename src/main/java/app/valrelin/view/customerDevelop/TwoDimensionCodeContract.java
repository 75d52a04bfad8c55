/*
 * View callbacks for the QR code screen: a response to display, or an error message.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.response.ResultResponse;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface TwoDimensionCodeContract {
	interface View2 extends MvpView {
		void showQrCode(ResultResponse resultResponse);
		void showError(String msg);
	}
}
