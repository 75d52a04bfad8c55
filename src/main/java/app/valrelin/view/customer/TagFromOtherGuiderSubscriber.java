/*
 * Last stage of loadTagFromOtherGuider. It parses the result JSON of the whole HttpResult into a
 * TagFromOtherGuiderBean here rather than in the callback, then hands the bean to the view. An
 * error passes its message to onOtherGuiderTagsFailed: "500" after a status-code failure, or the
 * server message after a result-level one.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.TagFromOtherGuiderBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;

class TagFromOtherGuiderSubscriber extends RequestSubscriber {
	final CustomerPresenter presenter;

	TagFromOtherGuiderSubscriber(CustomerPresenter presenter, BaseView transformer) {
		super(transformer);
		this.presenter = presenter;
	}

	@Override
	public void _onNext(Object object) {
		showTagFromOtherGuider((HttpResult) object);
	}

	public void showTagFromOtherGuider(HttpResult result) {
		TagFromOtherGuiderBean customerInfo = JsonHelper.getInstance().fromJson(result.getResult(), TagFromOtherGuiderBean.class);
		presenter.getView().onOtherGuiderTagsLoaded(customerInfo);
	}

	@Override
	public void _onError(Throwable t) {
		presenter.getView().onOtherGuiderTagsFailed(t.getMessage());
	}
}
