/*
 * Turns the HTTP callback of the send-code request into a one-item Rx stream: a result becomes
 * onNext followed by onCompleted, and either kind of failure becomes onError.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class SendCodeCallback extends HttpCallback {
    final SendCodeOnSubscribe onSendCodeOnSubscribe;
    final Subscriber subscriber;

    SendCodeCallback(SendCodeOnSubscribe onSendCodeOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.onSendCodeOnSubscribe = onSendCodeOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // Base handling runs first. The subscriber then gets a Throwable whose message is "HTTP
        // error " plus the code, for example "HTTP error 500", which the view shows as a toast.
        super.onError(statusCode);
        subscriber.onError(new Throwable("HTTP error " + statusCode));
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
