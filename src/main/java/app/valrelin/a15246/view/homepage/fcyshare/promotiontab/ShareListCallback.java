/*
 * Bridges the HTTP callback of the share-list request to an Rx subscriber. A result is emitted and
 * the stream then completes. Either error form ends the stream with a Throwable whose message is
 * text.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class ShareListCallback extends HttpCallback {

    final ShareListObservable parent;
    final Subscriber observer;

    ShareListCallback(ShareListObservable parent, Context context, Subscriber observer) {
        super(context);
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void onResult(HttpResult result) {
        observer.onNext(result);
        observer.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code becomes the message; for example, 404 gives a Throwable whose message is
        // "404".
        observer.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        // super.onError runs first, so the base callback's own handling happens before the
        // subscriber is told.
        super.onError(result);
        observer.onError(new Throwable(result.getMessage()));
    }
}
