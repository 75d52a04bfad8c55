/*
 * Saves a customer's note through updateGuiderCustomerInfo. It sends the customer id and the note
 * and fills the nine text arguments between them with empty strings. SaveNoteCallback relays the
 * reply.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class SaveNoteAction implements Observable.OnSubscribe {
	final CustomerPresenter presenter;

	final String customerId;
	final String note;

	SaveNoteAction(CustomerPresenter presenter, String customerId, String note) {
		this.presenter = presenter;
		this.customerId = customerId;
		this.note = note;
	}

	@Override
	public void call(Object o) {
		subscribeNote((Subscriber) o);
	}

	public void subscribeNote(final Subscriber<? super String> subscriber) {
		GuiderApi.getInstance().updateGuiderCustomerInfo(customerId, "", "", "", "",
				"", "", "", "", "", note, new SaveNoteCallback(this, presenter.mContext, subscriber));
	}
}
