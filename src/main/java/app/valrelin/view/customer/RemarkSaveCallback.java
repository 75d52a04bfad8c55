/*
 * Turns the remark-save HTTP response into one Rx emission: the response data is emitted and the
 * stream completes. A status-code failure becomes onError with no message.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class RemarkSaveCallback extends HttpCallback {
	final RemarkSaveOnSubscribe source;
	final Subscriber subscriber;
	
	RemarkSaveCallback(RemarkSaveOnSubscribe source, Context context, final Subscriber subscriber) {
		super(context);
		this.source = source;
		this.subscriber = subscriber;
	}
	
	@Override
	public void onResult(HttpResult result) throws Exception {
		subscriber.onNext(result.getData());
		subscriber.onCompleted();
	}
	
	@Override
	public void onError(int statusCode) {
		subscriber.onError(new Throwable());
	}
}
