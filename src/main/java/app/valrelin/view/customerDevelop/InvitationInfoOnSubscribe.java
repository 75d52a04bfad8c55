/*
 * Rx source for DownSharePresenter. Each subscription requests download info for the guider id
 * currently in AppPrefs and passes the subscriber to an InvitationInfoCallback, which emits the
 * reply.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.response.ResultResponse;

import rx.Observable;
import rx.Subscriber;

class InvitationInfoOnSubscribe implements Observable.OnSubscribe {
	final DownSharePresenter presenter;

	InvitationInfoOnSubscribe(DownSharePresenter downSharePresenter) {
		presenter = downSharePresenter;
	}

	@Override
	public void call(Object cqObject) {
		// The raw parameter is cast because OnSubscribe is implemented without a type argument.
		fetchInfo((Subscriber<? super ResultResponse>) cqObject);
	}

	public void fetchInfo(final Subscriber<? super ResultResponse> subscriber) {
		GuiderApi.getInstance().getDownloadAppInfo(
				AppPrefs.getGuider().getGuiderId(),
				new InvitationInfoCallback(this, presenter.mContext, subscriber));
	}
}
