/*
 * Adapts the other-guider tag request to Rx. A result is emitted whole and then completed. A
 * result-level error first runs the base handling and then fails with the server message. A
 * status-code error fails with the code as text, so 500 becomes "500".
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerDetailCallback extends HttpCallback {
	final CustomerDetailAction action;

	final Subscriber subscriber;

	CustomerDetailCallback(CustomerDetailAction action, Context context, Subscriber subscriber) {
		super(context);
		this.action = action;
		this.subscriber = subscriber;
	}

	@Override
	public void onResult(HttpResult result) throws Exception {
		subscriber.onNext(result);
		subscriber.onCompleted();

	}

	@Override
	public void onError(HttpResult result) {
		super.onError(result);
		subscriber.onError(new Throwable(result.getMessage()));
	}

	@Override
	public void onError(int statusCode) {
		subscriber.onError(new Throwable(String.valueOf(statusCode)));
	}
}
