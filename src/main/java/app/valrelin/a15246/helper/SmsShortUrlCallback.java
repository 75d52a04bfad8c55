/*
 * Receives the GuiderApi short-URL response for SMS sharing and passes its shortUrl field, with
 * the stored message text, to SmsShareHandler.sendSms.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import welrevio.umengcenter.share.ShareCallback;

class SmsShortUrlCallback extends HttpCallback {

	final SmsShareHandler handler;
	final Context context;
	final String content;
	final ShareCallback listener;

	SmsShortUrlCallback(SmsShareHandler handler, Context context, boolean showLoading, Context shareContext, String content, ShareCallback listener) {
		super(context, showLoading);
		this.handler = handler;
		// The context given to super drives the HTTP callback, while shareContext is the one used
		// to start the SMS activity.
		this.context = shareContext;
		this.content = content;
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
		handler.sendSms(context, content, baseModel.getString("shortUrl"), listener);
	}
}
