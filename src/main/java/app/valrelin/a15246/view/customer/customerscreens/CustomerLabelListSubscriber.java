/*
 * Receives the label list for the presenter. On success it advances the page counter and passes
 * the bean and refresh flag to the view. On error it calls showLabels with null and leaves the
 * page counter unchanged, so the next load asks for the same page again.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CustomerLabelListSubscriber extends RequestSubscriber {
    final CustomerLabelPresenter presenter;
    final boolean refresh;

    CustomerLabelListSubscriber(CustomerLabelPresenter targetPresenter, BaseView view, boolean needRefresh) {
        super(view);
        presenter = targetPresenter;
        refresh = needRefresh;
    }

    @Override
    public void _onNext(Object result) {
        onLabelsLoaded((CustomerLabelListBean) result);
    }

    public void onLabelsLoaded(CustomerLabelListBean bean) {
        // addPage runs before the view is updated, so a load-more triggered from showLabels
        // already requests the following page.
        presenter.addPage();
        presenter.getView().showLabels(bean, refresh);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showLabels(null, refresh);
    }
}
