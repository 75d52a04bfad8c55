/*
 * Receives the reply to a label deletion and removes that row in the presenter's view.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * A deletion that succeeded removes the row at index, through onLabelDeleted.
 */
class CustomerLabelDeleteSubscriber extends RequestSubscriber {
    final CustomerLabelPresenter presenter;
    /**
     * Position of the row when the deletion was sent; it is used as is, so the list must not be
     * reordered before the reply arrives.
     */
    final int index;

    CustomerLabelDeleteSubscriber(CustomerLabelPresenter presenter, BaseView view, int index) {
        super(view);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void _onNext(Object result) {
        // The reply's content is not read; any success removes the row.
        presenter.getView().onLabelDeleted(index);
    }

    @Override
    public void _onError(Throwable e) {
    }
}
