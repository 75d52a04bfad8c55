package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

/**
 * Calls onTagChanged only when the add succeeds.
 */
class AddCustomersSubscriber extends RequestSubscriber {
    final CustomerListPresenter presenter;

    AddCustomersSubscriber(CustomerListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        onAdded((HttpResult) o);
    }

    public void onAdded(HttpResult result) {
        ((CustomerListContract.CustomerListView) this.presenter.getView()).onTagChanged();
    }

    /**
     * Errors call no view method.
     */
    @Override
    public void _onError(Throwable e) {
    }
}
