/*
 * Last stage of the add-tag chain built by CustomerPresenter.addCustomerTags: any emitted tag id
 * reports code 1 to the view, and an error reaching _onError shows a fixed toast through the view.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class AddTagSubscriber extends RequestSubscriber {
	final CustomerPresenter presenter;

	AddTagSubscriber(CustomerPresenter presenter, BaseView transformer) {
		super(transformer);
		this.presenter = presenter;
	}

	@Override
	public void _onNext(Object object) {
		onTagAdded((String) object);
	}

	public void onTagAdded(String tagId) {
		presenter.getView().onAddTagSuccess(1);
	}

	@Override
	public void _onError(Throwable error) {
		presenter.getView().showToast("添加失败!");
	}
}
