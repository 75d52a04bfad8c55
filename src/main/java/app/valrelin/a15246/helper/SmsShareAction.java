/*
 * Success consumer for SmsShareHandler's short-URL Observable: it hands the short URL to sendSms,
 * along with the message text, context and listener captured at creation, and sendSms opens the
 * SMS composer.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import welrevio.umengcenter.share.ShareCallback;

import rx.functions.Action1;

class SmsShareAction implements Action1<String> {

	final SmsShareHandler handler;
	final Context context;
	final String content;
	final ShareCallback listener;

	SmsShareAction(SmsShareHandler handler, Context context, String content, ShareCallback listener) {
		this.handler = handler;
		this.context = context;
		this.content = content;
		this.listener = listener;
	}

	@Override
	public void call(String shortUrl) {
		this.onShortUrlReceived(shortUrl);
	}

	public void onShortUrlReceived(String shortUrl) {
		handler.sendSms(context, content, shortUrl, listener);
	}

}
