/*
 * Success consumer for the share-log request; onRouteSuccess ignores the result, so a finished
 * request has no further effect.
 */
package app.valrelin.a15246.sharelog;

import com.sylarix.module.http.HttpResult;

import rx.functions.Action1;

class RouteSuccessAction implements Action1<HttpResult> {

	final DeepLinkRouter router;

	RouteSuccessAction(DeepLinkRouter router) {
		this.router = router;
	}

	@Override
	public void call(HttpResult model) {
		this.onRouteSuccess(model);
	}

	public void onRouteSuccess(HttpResult baseModel) {
	}

}
