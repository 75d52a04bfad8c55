/*
 * Adapts the blacklist reply to Rx. Success emits the raw result string and then completes. A
 * status-code error sends a message-less Throwable, which TagSelectSubscriber ignores.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class UpdateCustomerCallback extends HttpCallback {
	final UpdateCustomerAction action;

	final Subscriber subscriber;

	UpdateCustomerCallback(UpdateCustomerAction action, Context context, Subscriber subscriber) {
		super(context);
		this.action = action;
		this.subscriber = subscriber;
	}

	@Override
	public void onResult(HttpResult result) throws Exception {
		subscriber.onNext(result.getResult());
		subscriber.onCompleted();

	}

	@Override
	public void onError(int statusCode) {
		subscriber.onError(new Throwable());
	}
}
