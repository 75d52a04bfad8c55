/*
 * Tells the presenter's view that a remark was deleted once the delete request emits its result.
 * The emitted string is not read, and an error reaches an empty _onError, so this class shows
 * nothing on failure.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class DeleteRemarkSubscriber extends RequestSubscriber {

    final RemarkPresenter presenter;

    DeleteRemarkSubscriber(RemarkPresenter remarkPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = remarkPresenter;
    }

    @Override
    public void _onNext(Object o) {
        onDeleteSuccess((String) o);
    }

    public void onDeleteSuccess(String o) {
        this.presenter.getView().showDeleteSuccess();
    }

    @Override
    public void _onError(Throwable throwable) {

    }
}
