/*
 * Runs when the flatMap step subscribes. For the new tag id emitted by the save step, it submits
 * the customer's full id list (the selected tag ids joined with the new one) and relays the reply
 * through AddTagsCallback.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class AddTagsAction implements Observable.OnSubscribe {
	final AddTagsFlatMapFunc func;

	final String tagIds;

	AddTagsAction(AddTagsFlatMapFunc func, String tagIds) {
		this.func = func;
		this.tagIds = tagIds;
	}

	@Override
	public void call(Object o) {
		subscribeAddTags((Subscriber) o);
	}

	public void subscribeAddTags(final Subscriber<? super String> subscriber) {
		GuiderApi.getInstance().submitCustomerTag(func.customerId, func.presenter.joinTagIds(func.tags, tagIds),
				new AddTagsCallback(this, func.presenter.mContext, subscriber));
	}
}
