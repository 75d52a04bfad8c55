/*
 * Observable source that, for each subscriber, asks GuiderApi for the cached guider's auto-reply
 * message and turns the HttpCallback outcome into Rx signals. Success emits one result and then
 * completes; both kinds of failure end the stream with an error.
 */
package app.valrelin.sales.view.send;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Fetches the guider's offline auto-reply settings on subscribe and emits the server's answer.
 */
class GuiderArticleSource implements Observable.OnSubscribe<HttpResult> {
    final AutoReplyActivity activity;

    GuiderArticleSource(AutoReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(final Subscriber<? super HttpResult> subscriber) {
        // The request starts on subscription and runs again for every new subscription.
        GuiderApi.getInstance().getAutoReplyMessage(AppPrefs.cachedGuider.getGuiderId(), new HttpCallback(activity) {
            @Override
            public void onResult(HttpResult result) throws Exception {
                subscriber.onNext(result);
                subscriber.onCompleted();
            }

            @Override
            public void onError(HttpResult result) {
                super.onError(result);
                subscriber.onError(new Throwable(result.getMessage()));
            }

            @Override
            public void onError(int statusCode) {
                // A network failure carries a fixed message, while a server refusal above carries
                // the server's own.
                subscriber.onError(new Throwable("网络异常"));
            }
        });
    }
}
