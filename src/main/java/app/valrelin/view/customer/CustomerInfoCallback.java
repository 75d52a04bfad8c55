/*
 * Turns the customer-info reply into a CustomerInfoBean parsed from the result JSON, emits it once
 * and completes. A status-code failure becomes a message-less Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerInfoCallback extends HttpCallback {
	final CustomerInfoAction action;

	final Subscriber subscriber;

	CustomerInfoCallback(CustomerInfoAction action, Context context, Subscriber subscriber) {
		super(context);
		this.action = action;
		this.subscriber = subscriber;
	}

	@Override
	public void onResult(HttpResult result) throws Exception {
		// Parsing runs before onNext, and onResult declares throws Exception, so an exception from
		// fromJson leaves the method with neither onNext nor onCompleted called.
		CustomerInfoBean customerInfo = JsonHelper.getInstance().fromJson(result.getResult(), CustomerInfoBean.class);
		subscriber.onNext(customerInfo);
		subscriber.onCompleted();

	}

	@Override
	public void onError(int statusCode) {
		subscriber.onError(new Throwable());
	}
}
