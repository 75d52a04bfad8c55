/*
 * Error consumer for the share-log request; onRouteError does nothing, so failures end silently.
 */
package app.valrelin.a15246.sharelog;

import rx.functions.Action1;

class RouteErrorAction implements Action1<Throwable> {

	final DeepLinkRouter router;

	RouteErrorAction(DeepLinkRouter router) {
		this.router = router;
	}

	@Override
	public void call(Throwable throwable) {
		this.onRouteError(throwable);
	}

	public void onRouteError(Throwable throwable) {
	}

}
