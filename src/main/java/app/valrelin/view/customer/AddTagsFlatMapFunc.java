package app.valrelin.view.customer;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps the tag id emitted by SaveTagAction to the request that submits it with the selected tags.
 */
class AddTagsFlatMapFunc implements Func1 {

	final CustomerPresenter presenter;
	final int type;
	final List tags;

	AddTagsFlatMapFunc(CustomerPresenter presenter, int type, List tags) {
		this.presenter = presenter;
		this.type = type;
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
