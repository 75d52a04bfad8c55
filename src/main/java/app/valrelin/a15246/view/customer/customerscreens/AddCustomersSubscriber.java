/*
 * Receives the delGoupCustomer result and tells the presenter's view that the operation finished;
 * the response body is not read.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

/**
 * Calls onOperationDone only when the group removal succeeds.
 */
class AddCustomersSubscriber extends RequestSubscriber {
    final CustomerListPresenter presenter;

    AddCustomersSubscriber(CustomerListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        onRemovedFromGroup((HttpResult) o);
    }

    public void onRemovedFromGroup(HttpResult result) {
        // getView() is read when the result arrives, so whichever view is attached to the
        // presenter at that moment gets the call.
        this.presenter.getView().onOperationDone();
    }

    @Override
    public void _onError(Throwable e) {
    }
}
