/*
 * Receives the reply to a label rename and shows the new name in that row.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * A rename that succeeded is applied to the row at index.
 */
class CustomerLabelUpdateSubscriber extends RequestSubscriber {
    final CustomerLabelPresenter presenter;
    /**
     * Kept so the row gets the new name without reloading the list.
     */
    final String labelName;
    /**
     * Position of the row when the rename was sent.
     */
    final int index;

    CustomerLabelUpdateSubscriber(CustomerLabelPresenter presenter, BaseView view, String labelName, int index) {
        super(view);
        this.presenter = presenter;
        this.labelName = labelName;
        this.index = index;
    }

    @Override
    public void _onNext(Object result) {
        // The reply's content is not read; the row takes the name that was sent.
        presenter.getView().onLabelSaved(labelName, index);
    }

    @Override
    public void _onError(Throwable e) {
    }
}
