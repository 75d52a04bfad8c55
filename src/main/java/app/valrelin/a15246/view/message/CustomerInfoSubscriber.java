/*
 * Turns the customer detail response into a CustomerBean for the guider message view. A successful
 * HttpResult is read field by field into a bean, which is passed to showCustomerInfo. If a read
 * throws JSONException, or the stream itself errors, a placeholder bean goes to
 * showCustomerFallback instead. It has the same customer id, the fixed nickname and
 * isBelongGuiderCustomer 0.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;

class CustomerInfoSubscriber extends RequestSubscriber {

  final GuiderMessagePresenter presenter;

  final String customerId;

  CustomerInfoSubscriber(GuiderMessagePresenter presenter, BaseView view, String customerId) {
    super(view);
    this.presenter = presenter;
    this.customerId = customerId;
  }

  public void handleCustomerInfo(HttpResult result) {
    try {
      // A JSONException from any of these reads drops the values already read and shows the
      // placeholder bean instead.
      String url = result.getString("picUrl");
      String nickName = result.getString("nickName");
      String mobile = result.getString("mobile");
      double distance = result.getDouble("distance");
      int isBelong = result.getInt("isBelongGuiderCustomer");
      String sVipLabel = result.getString("svipLabel");

      CustomerBean customerBean = new CustomerBean();
      customerBean.setCustomerId(customerId);
      customerBean.setPortrait(url);
      customerBean.setNickName(nickName);
      customerBean.setDistance(distance);
      customerBean.setMobile(mobile);
      customerBean.setIsBelongGuiderCustomer(isBelong);
      customerBean.setSvipLabel(sVipLabel);
      presenter.getView().showCustomerInfo(customerBean);
    } catch (JSONException e) {
      e.printStackTrace();
      CustomerBean customerBean = new CustomerBean();
      customerBean.setCustomerId(customerId);
      customerBean.setNickName("游客");
      customerBean.setIsBelongGuiderCustomer(0);
      presenter.getView().showCustomerFallback(customerBean);
    }
  }

  @Override public void _onNext(Object o) {
    handleCustomerInfo((HttpResult) o);
  }

  /**
   * Network and server errors get the same placeholder as a parse failure, so an error still
   * leaves the view with a customer to show.
   */
  @Override public void _onError(Throwable e) {
    CustomerBean customerBean = new CustomerBean();
    customerBean.setCustomerId(customerId);
    customerBean.setNickName("游客");
    customerBean.setIsBelongGuiderCustomer(0);
    presenter.getView().showCustomerFallback(customerBean);
  }
}
