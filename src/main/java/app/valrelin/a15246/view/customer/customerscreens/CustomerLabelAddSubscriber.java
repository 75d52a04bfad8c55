/*
 * Receives the reply to a label creation and tells the presenter's view; failures cause no view
 * change here.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * A created label is reported through showEmpty, which reloads the list.
 */
class CustomerLabelAddSubscriber extends RequestSubscriber {
    final CustomerLabelPresenter presenter;

    CustomerLabelAddSubscriber(CustomerLabelPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object result) {
        // The reply's content is not read; any success leads to the same call.
        presenter.getView().showEmpty();
    }

    @Override
    public void _onError(Throwable e) {
    }
}
