/*
 * Turns the tag-creation reply for CustomerTagActivity into Rx signals. The raw result string is
 * emitted once and then completed, while a status-code error sends a message-less Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class SaveTagsCallback extends HttpCallback {
	final SaveTagsAction action;

	final Subscriber subscriber;

	SaveTagsCallback(SaveTagsAction action, Context context, Subscriber subscriber) {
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
