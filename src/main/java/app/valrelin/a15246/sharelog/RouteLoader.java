package app.valrelin.a15246.sharelog;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Starts the share log request when subscribed. shareType holds the route type code passed by
 * DeepLinkRouter, and objectId holds the extracted ID.
 */
class RouteLoader implements Observable.OnSubscribe<HttpResult> {

	final DeepLinkRouter router;
	final String shareType;
	final String objectId;
	final Context context;

	RouteLoader(DeepLinkRouter router, String shareType, String objectId, Context context) {
		this.router = router;
		this.shareType = shareType;
		this.objectId = objectId;
		this.context = context;
	}

	@Override
	public void call(Subscriber<? super HttpResult> subscriber) {
		this.submitShareLog(subscriber);
	}

	public void submitShareLog(Subscriber<? super HttpResult> subscriber) {
		GuiderApi.getInstance().submitGuiderShareLogDetail(shareType, objectId,
				new RouteResultCallback(this, context, false, false, subscriber));
	}
}
