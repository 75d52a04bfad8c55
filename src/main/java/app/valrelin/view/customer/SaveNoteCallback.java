/*
 * Adapts the note-save reply to Rx. Success emits the raw result string and then completes. A
 * status-code error signals a message-less Throwable, which SaveNoteSubscriber turns into a toast.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class SaveNoteCallback extends HttpCallback {
	final SaveNoteAction action;

	final Subscriber subscriber;

	SaveNoteCallback(SaveNoteAction action, Context context, Subscriber subscriber) {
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
