/*
 * Bridges the customer-list HTTP response into an Rx subscriber. On success it parses the data
 * into a Latest7DayCustomerBean, emits it once and completes; failures become onError.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.Latest7DayCustomerBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class CustomerListHttpCallback extends HttpCallback {
	final CustomerListOnSubscribe source;
	final Subscriber subscriber;
	
	CustomerListHttpCallback(CustomerListOnSubscribe source, Context context, boolean showLoading, final Subscriber subscriber) {
		super(context, showLoading);
		this.source = source;
		this.subscriber = subscriber;
	}
	
	@Override
	public void onResult(HttpResult result) throws Exception {
		//add page
		source.presenter.addPage();
		// The page counter has already moved forward before parsing, so the next load-more asks
		// for the following page even if this parse throws.
		Latest7DayCustomerBean customerBean = JsonHelper.getInstance().fromJson(result.getData(), Latest7DayCustomerBean.class);
		subscriber.onNext(customerBean);
		subscriber.onCompleted();
	}
	
	@Override
	public void onError(HttpResult result) {
		super.onError(result);
		// The server message becomes the Throwable's message, which CustomerListSubscriber passes
		// to showError.
		subscriber.onError(new Throwable(result.getMessage()));
	}
	
	@Override
	public void onError(int statusCode) {
		// Status-code failures skip the superclass handling and report the code as text; for
		// example, 500 becomes "500".
		subscriber.onError(new Throwable(String.valueOf(statusCode)));
	}
}
