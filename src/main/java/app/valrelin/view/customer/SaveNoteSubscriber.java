/*
 * Reports the note save to the view. Any emitted value, whatever its content, triggers
 * onSaveSuccess(1), and an error shows a fixed toast through the view.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class SaveNoteSubscriber extends RequestSubscriber {
	final CustomerPresenter presenter;

	SaveNoteSubscriber(CustomerPresenter presenter, BaseView transformer) {
		super(transformer);
		this.presenter = presenter;
	}

	@Override
	public void _onNext(Object object) {
		onNoteSaved((String) object);
	}

	public void onNoteSaved(String tagId) {
		presenter.getView().onSaveSuccess(1);
	}

	@Override
	public void _onError(Throwable error) {
		presenter.getView().showToast("保存失败!");
	}
}
