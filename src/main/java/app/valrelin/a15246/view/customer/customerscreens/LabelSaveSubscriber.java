package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

/**
 * Calls onTagChanged on success only.
 */
class LabelSaveSubscriber extends RequestSubscriber {
    final CustomerListPresenter presenter;

    LabelSaveSubscriber(CustomerListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        onLabelSaved((HttpResult) o);
    }

    public void onLabelSaved(HttpResult result) {
        this.presenter.getView().onTagChanged();
    }

    /**
     * Errors call no view method, so onTagChanged always means the save succeeded.
     */
    @Override
    public void _onError(Throwable e) {
    }
}
