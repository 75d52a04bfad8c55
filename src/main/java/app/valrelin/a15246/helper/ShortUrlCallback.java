/*
 * Receives the GuiderApi short-URL response for link copying and passes its shortUrl field to
 * ShareUrlHandler.copyLink.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import welrevio.umengcenter.share.ShareCallback;

class ShortUrlCallback extends HttpCallback {

	final ShareUrlHandler handler;
	final Context context;
	final ShareCallback listener;

	ShortUrlCallback(ShareUrlHandler handler, Context context, boolean showLoading, Context shareContext, ShareCallback listener) {
		super(context, showLoading);
		this.handler = handler;
		// The context given to super drives the HTTP callback, while shareContext is the one later
		// used for the clipboard and the toast.
		this.context = shareContext;
		this.listener = listener;
	}

	@Override
	public void onError(int statusCode) {}

	@Override
	public void onError(HttpResult baseModel) {
		super.onError(baseModel);
	}

	@Override
	public void onResult(HttpResult baseModel) throws Exception {
		handler.copyLink(context, baseModel.getString("shortUrl"), listener);
	}
}
