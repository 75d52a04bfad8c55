/*
 * Receives the customer's tag data from the tag request and shows it on the activity. A failed
 * load shows the framework's generic error tip instead.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CustomerTagFetchSubscriber extends RequestSubscriber {
  final CustomerTagActivity activity;

  CustomerTagFetchSubscriber(CustomerTagActivity activity, BaseView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void _onNext(Object result) {
    // The emitted value is the NewCustomerTagBean parsed by the request callback, so the cast
    // holds for that source.
    handleTags((NewCustomerTagBean) result);
  }

  public void handleTags(NewCustomerTagBean result) {
    activity.showTags(result);
  }

  @Override
  public void _onError(Throwable throwable) {
    ToastUtil.showErrorTip(activity);
  }
}
