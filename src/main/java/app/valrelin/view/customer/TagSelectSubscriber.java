/*
 * Ignores the emitted string, so any reply to the blacklist request counts as success. Errors
 * reach _onError, which makes no view call.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class TagSelectSubscriber extends RequestSubscriber {
	final CustomerPresenter presenter;

	TagSelectSubscriber(CustomerPresenter presenter, BaseView transformer) {
		super(transformer);
		this.presenter = presenter;
	}

	@Override
	public void _onNext(Object object) {
		onTagSelected((String) object);
	}

	public void onTagSelected(String tagId) {
		presenter.getView().onSetSuccess(1);
	}

	@Override
	public void _onError(Throwable error) {

	}
}
