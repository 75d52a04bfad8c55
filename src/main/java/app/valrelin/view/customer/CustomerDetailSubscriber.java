/*
 * Receives the parsed CustomerInfoDetailBean from the detail request and passes it to the
 * activity's showCustomerInfo. Errors reach _onError, which has an empty body, so a failed load
 * leaves the screen as it was.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.CustomerInfoDetailBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CustomerDetailSubscriber extends RequestSubscriber {

    final CustomerInfoDetailActivity activity;

    CustomerDetailSubscriber(CustomerInfoDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void _onNext(Object o) {
        applyCustomerDetail((CustomerInfoDetailBean) o);
    }

    public void applyCustomerDetail(CustomerInfoDetailBean detailBean) {
        activity.showCustomerInfo(detailBean);
    }

    @Override
    public void _onError(Throwable throwable) {

    }
}
