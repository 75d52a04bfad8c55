/*
 * Starts one short-URL request per subscription and hands the subscriber to a ShortUrlCallback,
 * which delivers the result or the error.
 */
package app.valrelin.a15246.model.shorturl;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class ShortUrlOnSubscribe implements Observable.OnSubscribe<String> {

    final ShortUrlModel model;
    final String url;
    final Context context;

    ShortUrlOnSubscribe(ShortUrlModel model, String url, Context context) {
        this.model = model;
        this.url = url;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        // Passes true as the callback's isShowDialog flag; the subscriber is signalled only from
        // that callback.
        GuiderApi.getInstance().getGuiderShortUrl(url, new ShortUrlCallback(this, context, true, subscriber));
    }
}
