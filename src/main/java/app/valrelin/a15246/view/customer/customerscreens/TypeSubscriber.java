/*
 * Handles the by-type list outcome for the presenter's view, passing on the refresh flag in both
 * the success and failure cases.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class TypeSubscriber extends RequestSubscriber{

  final CustomerLossPresenter presenter;
  final boolean refresh;

   TypeSubscriber(CustomerLossPresenter presenter,BaseView mView,boolean refresh) {
    super(mView);
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void _onNext(Object t) {
    onListLoaded((FcyCustomerListBean) t);
  }

  @Override
  public void _onError(Throwable throwable) {
    // A null result tells the view the request failed, without any detail from the Throwable.
    presenter.getView().showList(null, refresh);
  }

  public void onListLoaded(FcyCustomerListBean bean) {
    // The page advance happens before showList, so the view already sees the updated page when it
    // gets the new rows.
    presenter.addPage();
    presenter.getView().showList(bean, refresh);
  }
}
