/*
 * Rx source for InvitationPresenter. Each subscription requests download info for the current
 * AppPrefs guider id, with an InvitationCallback that emits the reply to the subscriber.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.response.ResultResponse;

import rx.Observable;
import rx.Subscriber;

class InvitationOnSubscribe implements Observable.OnSubscribe {
	final InvitationPresenter presenter;

	InvitationOnSubscribe(InvitationPresenter invitationPresenter) {
		presenter = invitationPresenter;
	}

	@Override
	public void call(Object cqObject) {
		// The unchecked cast matches the raw OnSubscribe signature.
		fetchInfo((Subscriber<? super ResultResponse>) cqObject);
	}

	public void fetchInfo(final Subscriber<? super ResultResponse> subscriber) {
		GuiderApi.getInstance().getDownloadAppInfo(
				AppPrefs.getGuider().getGuiderId(),
				new InvitationCallback(this, presenter.mContext, subscriber));
	}
}
