/*
 * Turns the HTTP callback of the code check into an Rx stream that either emits the result and
 * then completes, or emits an error.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class VerifyCallback extends HttpCallback {
    final VerifyOnSubscribe verifyOnSubscribe;
    final Subscriber subscriber;

    VerifyCallback(VerifyOnSubscribe verifyOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.verifyOnSubscribe = verifyOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code becomes the error text, for example 404 gives "HTTP 404", which reaches
        // onVerifyError; the base handler is not called here.
        subscriber.onError(new Throwable("HTTP " + statusCode));
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
