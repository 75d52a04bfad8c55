/*
 * Adapts the comment-switch HTTP callback to an Rx subscriber. A result is emitted whole and the
 * stream completes. A failure becomes a Throwable whose message is the numeric code or the
 * server's message.
 */
package app.valrelin.view.settting;

import android.content.Context;

import rx.Subscriber;

class PageCallback extends com.sylarix.module.http.HttpCallback {

    final PageOnSubscribe parent;
    final Subscriber subscriber;

    PageCallback(PageOnSubscribe parent, Context context
            , Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(com.sylarix.module.http.HttpResult result) {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        subscriber.onError(new Throwable(String.valueOf(errorCode)));
    }

    @Override
    public void onError(com.sylarix.module.http.HttpResult result) {
        // The base error handling runs first, then the server message goes to the subscriber.
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
