/*
 * Bridges the tag-submission HTTP reply into the Rx subscriber. A result emits its raw result
 * string and then completes. A status-code error signals a message-less Throwable, which flows on
 * to AddTagSubscriber's error path.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class AddTagsCallback extends HttpCallback {
	final AddTagsAction action;

	final Subscriber subscriber;

	AddTagsCallback(AddTagsAction action, Context context, Subscriber subscriber) {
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
