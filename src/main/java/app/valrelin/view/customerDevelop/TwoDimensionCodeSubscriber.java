/*
 * Passes a network-loaded QR code response to the presenter's view. On error this subscriber
 * leaves the view as it is and does not call showError.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.response.ResultResponse;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class TwoDimensionCodeSubscriber extends RequestSubscriber<ResultResponse> {
	final TwoDimensionCodePresenter presenter;

	TwoDimensionCodeSubscriber(TwoDimensionCodePresenter presenter, BaseView view) {
		super(view);
		this.presenter = presenter;
	}

	@Override public void _onNext(ResultResponse resultResponse) {
		presenter.getView().showQrCode(resultResponse);
	}

	@Override public void _onError(Throwable throwable) {

	}
}
