/*
 * Takes the "tagId" value from the save-tag reply and emits it as the only item, which
 * AddTagsFlatMapFunc consumes. A status-code failure errors with the code as text, which ends the
 * add chain before any submission.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class SaveTagCallback extends HttpCallback {
	final SaveTagAction action;

	final Subscriber subscriber;

	SaveTagCallback(SaveTagAction action, Context context, Subscriber subscriber) {
		super(context);
		this.action = action;
		this.subscriber = subscriber;
	}

	@Override
	public void onResult(HttpResult result) throws Exception {
		String tagId = result.getValue("tagId");
		subscriber.onNext(tagId);
		subscriber.onCompleted();

	}

	@Override
	public void onError(int statusCode) {
		subscriber.onError(new Throwable(String.valueOf(statusCode)));
	}
}
