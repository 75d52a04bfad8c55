/*
 * Completes an Rx subscriber from an HTTP call by emitting the string fixed at construction, not
 * anything read from the response.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ValueCallback2 extends HttpCallback {
    final LiveTaskDetailPresenter presenter;
    final Subscriber subscriber;
    final String value;

    ValueCallback2(LiveTaskDetailPresenter presenter, Context context, boolean isShowToastErrorMessage, Subscriber subscriber, String value) {
        super(context, isShowToastErrorMessage);
        this.presenter = presenter;
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // For example, when built with value "abc", any successful response sends "abc" and then
        // completes.
        subscriber.onNext(value);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The Throwable carries no message and no status code.
        subscriber.onError(new Throwable());
    }
}
