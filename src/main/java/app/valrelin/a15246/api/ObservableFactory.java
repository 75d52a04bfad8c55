/*
 * Wraps a request callback in an RxJava Observable, so a caller can chain it and tie its
 * subscription to a screen's lifecycle.
 */
package app.valrelin.a15246.api;

import android.content.Context;

import rx.Observable;

/**
 * Turns a request (an OnSubscribe that calls GuiderApi and passes the answer to its subscriber)
 * into an Observable; the caller binds it to its screen's lifecycle.
 */
public final class ObservableFactory {
    private ObservableFactory() {
    }

    public static <T> Observable<T> create(Context context, Observable.OnSubscribe<T> request) {
        // The callback runs anew on every subscription, and no result is kept between subscribers.
        return Observable.unsafeCreate(request);
    }
}
