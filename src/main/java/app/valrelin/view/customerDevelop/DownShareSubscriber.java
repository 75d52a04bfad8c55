/*
 * Rx subscriber for DownSharePresenter's network load: each emitted item is cast to ResultResponse
 * and given to the presenter's view through showInfo.
 */
package app.valrelin.view.customerDevelop;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

import app.valrelin.a15246.model.response.ResultResponse;

class DownShareSubscriber extends RequestSubscriber {

	final DownSharePresenter presenter;

	DownShareSubscriber(DownSharePresenter twoDimensionCodePresenter, BaseView baseView) {
		super(baseView);
		presenter = twoDimensionCodePresenter;
	}

	@Override
	public void _onNext(Object response) {
		// The cast relies on the source emitting only ResultResponse, which is what
		// InvitationInfoCallback emits.
		ResultResponse resultResponse = (ResultResponse) response;
		showInfo(resultResponse);
	}

	public void showInfo(ResultResponse response) {
		// The view is looked up on the presenter when the result arrives.
		presenter.getView().showInfo(response);
	}

	@Override
	public void _onError(Throwable e) {
	}
}
