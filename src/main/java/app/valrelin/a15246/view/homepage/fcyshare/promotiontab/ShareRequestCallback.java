/*
 * Bridges an HTTP callback to an RxJava subscriber for a share request. On success it emits the
 * raw HttpResult and then completes. On failure it ends the stream with a Throwable carrying the
 * code or the server message. The loading and cancelable flags pass straight to the base callback.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class ShareRequestCallback extends HttpCallback {
    final ShareItemObservable presenter;
    final Subscriber subscriber;

    ShareRequestCallback(ShareItemObservable presenter, Context context, boolean showLoading, boolean cancelable, Subscriber subscriber) {
        super(context, showLoading, cancelable);
        this.presenter = presenter;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        this.subscriber.onError(new Throwable(String.valueOf(code)));
    }

    @Override
    public void onError(HttpResult result) {
        // Base error handling runs before the subscriber is notified.
        super.onError(result);
        this.subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onResult(HttpResult result) {
        // The result is passed on unparsed, so subscribers read its data themselves.
        this.subscriber.onNext(result);
        this.subscriber.onCompleted();
    }
}
