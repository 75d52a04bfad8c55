package app.valrelin.a15246.sharelog;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Starts the share log request when subscribed. The url field holds the route type code passed by
 * DeepLinkRouter, and paramValue holds the extracted ID.
 */
class RouteLoader implements Observable.OnSubscribe<HttpResult> {

	final DeepLinkRouter router;
	final String url;
	final String paramValue;
	final Context context;

	RouteLoader(DeepLinkRouter router, String url, String paramValue, Context context) {
		this.router = router;
		this.url = url;
		this.paramValue = paramValue;
		this.context = context;
	}

	@Override
	public void call(Subscriber<? super HttpResult> subscriber) {
		this.subscribeRoute(subscriber);
	}

	public void subscribeRoute(Subscriber<? super HttpResult> subscriber) {
		GuiderApi.getInstance().submitGuiderShareLogDetail(url, paramValue,
				new RouteResultCallback(this, context, false, false, subscriber));
	}
}
