/*
 * Turns the HTTP callback of the new-number code request into Rx events for one subscriber. A
 * result becomes onNext followed by onCompleted, and either error form becomes onError. The
 * Throwable's message is what GetVerifyCodeSubscriber finally shows to the user.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GetVerifyCodeCallback extends HttpCallback {
    final GetVerifyCodeOnSubscribe parent;
    final Subscriber subscriber;

    GetVerifyCodeCallback(GetVerifyCodeOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) {
        subscriber.onNext(response);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // Only the numeric status survives as text, for example a 500 status gives the message
        // "500".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult response) {
        // Lets the base callback handle the failed result first, then forwards the server message
        // as the error text.
        super.onError(response);
        subscriber.onError(new Throwable(response.getMessage()));
    }
}
