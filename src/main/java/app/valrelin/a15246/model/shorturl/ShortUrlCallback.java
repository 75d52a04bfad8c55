/*
 * Adapts an HTTP callback to an RxJava subscriber for the short-URL request: success emits the
 * "shortUrl" string and completes, and either error form ends the stream with a Throwable.
 */
package app.valrelin.a15246.model.shorturl;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ShortUrlCallback extends HttpCallback {

    final ShortUrlOnSubscribe parent;

    final Subscriber subscriber;

    ShortUrlCallback(ShortUrlOnSubscribe parent
            , Context context, boolean isShowDialog, Subscriber subscriber) {
        super(context, isShowDialog);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // Exactly one value is emitted, then the stream completes.
        subscriber.onNext(result.getString("shortUrl"));
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code becomes the Throwable's message, e.g. 404 gives "404".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
