/*
 * Takes the unfiltered-list outcome and passes it to the presenter's view, carrying the refresh
 * flag the load started with.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class AllSubscriber extends RequestSubscriber {
  final CustomerLossPresenter presenter;
  final boolean refresh;

   AllSubscriber(CustomerLossPresenter presenter,BaseView mView,boolean refresh) {
    super(mView);
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void _onError(Throwable throwable) {
    // A failed request still calls showList, with null in place of a result, so the view hears
    // about every load.
    presenter.getView().showList(null, refresh);
  }

  @Override
  public void _onNext(Object t) {
    onListLoaded((FcyCustomerListBean) t);
  }

  public void onListLoaded(FcyCustomerListBean bean) {
    // The page advances only here, before the list is shown; after a failed load, the next call
    // asks for the same page again.
    presenter.addPage();
    presenter.getView().showList(bean, refresh);
  }
}
