/*
 * Success consumer for ShareUrlHandler's short-URL Observable: it passes the received short URL,
 * together with the stored context and listener, to copyLink, which puts it on the clipboard.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import welrevio.umengcenter.share.ShareCallback;

import rx.functions.Action1;

class ShareUrlAction implements Action1<String> {

	final Context context;
	final ShareCallback listener;
	final ShareUrlHandler handler;

	ShareUrlAction(ShareUrlHandler handler, Context context, ShareCallback listener) {
		this.handler = handler;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void call(String shortUrl) {
		this.onShortUrlReceived(shortUrl);
	}

	public void onShortUrlReceived(String shortUrl) {
		handler.copyLink(context, shortUrl, listener);
	}

}
