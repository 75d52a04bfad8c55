/*
 * flatMap step of addCustomerTags. It takes the tag id emitted by SaveTagAction and turns it into
 * a fresh AddTagsAction Observable, carrying the customer id and the selected tags it was built
 * with.
 */
package app.valrelin.view.customer;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class AddTagsFlatMapFunc implements Func1 {

	final CustomerPresenter presenter;
	final int customerId;
	final List tags;

	AddTagsFlatMapFunc(CustomerPresenter presenter, int customerId, List tags) {
		this.presenter = presenter;
		this.customerId = customerId;
		this.tags = tags;
	}

	@Override
	public Object call(Object o) {
		return addTagsFor((String) o);
	}

	public Observable<String> addTagsFor(String tag) {
		return Observable.create(new AddTagsAction(this, tag));
	}
}
