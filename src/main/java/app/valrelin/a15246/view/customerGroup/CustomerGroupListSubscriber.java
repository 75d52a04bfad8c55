/*
 * Receives the result of a customer-group load and hands it to the presenter's view. A loaded page
 * goes to showList together with the refresh flag fixed when loadGroups built this subscriber, and
 * any error becomes a showError call.
 */
package app.valrelin.a15246.view.customerGroup;

import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CustomerGroupListSubscriber extends RequestSubscriber {
    final CustomerGroupPresenter presenter;
    final boolean refresh;

    CustomerGroupListSubscriber(CustomerGroupPresenter presenter, BaseView baseView, boolean refresh) {
        super(baseView);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object t) {
        // Unchecked cast; the observable built in loadGroups emits CustomerGroupListBean.
        deliverList((CustomerGroupListBean) t);
    }

    public void deliverList(CustomerGroupListBean bean) {
        presenter.getView().showList(refresh, bean);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showError();
    }
}
