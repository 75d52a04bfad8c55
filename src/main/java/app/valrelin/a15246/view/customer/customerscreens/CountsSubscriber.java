/*
 * Reads two integer counts from the counts response and passes both to the view in one call.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;

class CountsSubscriber extends RequestSubscriber {
  final CustomerLossPresenter presenter;

  CountsSubscriber(CustomerLossPresenter presenter,BaseView mView) {
    super(mView);
    this.presenter = presenter;
  }

  @Override
  public void _onNext(Object t) {
    showCounts((HttpResult) t);
  }

  @Override
  public void _onError(Throwable throwable) {

  }

  public void showCounts(HttpResult result) {
    // Both counts start at 0, so the view is always called. A JSONException on the first key
    // leaves both counts at 0; a JSONException on the second leaves only customerCount at 0.
    int lossCount = 0;
    int customerCount = 0;
    try {
      lossCount = result.getInt("lossCustomerNum");
      customerCount = result.getInt("customerNum");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    presenter.getView().showCounts(lossCount, customerCount);
  }
}
