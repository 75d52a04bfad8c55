/*
 * Bridges a GuiderApi HTTP callback into the Rx Subscriber that RouteLoader supplies. A result is
 * emitted and then the stream completes. A result-level error is forwarded as a Throwable carrying
 * its message, after the base handling runs.
 */
package app.valrelin.a15246.sharelog;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class RouteResultCallback extends HttpCallback {

	final RouteLoader loader;
	final Subscriber subscriber;

	RouteResultCallback(RouteLoader loader, Context context, boolean showLoading, boolean enableToastError, Subscriber subscriber) {
		super(context, showLoading, enableToastError);
		this.loader = loader;
		this.subscriber = subscriber;
	}

	@Override
	public void onError(int statusCode) {}

	@Override
	public void onError(HttpResult baseModel) {
		super.onError(baseModel);
		this.subscriber.onError(new Throwable(baseModel.getMessage()));
	}

	@Override
	public void onResult(HttpResult baseModel) throws Exception {
		this.subscriber.onNext(baseModel);
		// onCompleted follows onNext so the single-response stream terminates.
		this.subscriber.onCompleted();
	}
}
