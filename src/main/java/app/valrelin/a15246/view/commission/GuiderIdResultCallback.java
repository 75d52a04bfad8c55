/*
 * Turns the bank info HTTP callback into Rx events. On success it emits the raw data string
 * unparsed and then completes.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class GuiderIdResultCallback extends HttpCallback {
    final GuiderIdOnSubscribe onSubscribe;
    final Subscriber subscriber;

    GuiderIdResultCallback(GuiderIdOnSubscribe guiderIdOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.onSubscribe = guiderIdOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int error) {
        // An error code becomes a Throwable with no message, so subscribers cannot learn the code
        // from it.
        this.subscriber.onError(new Throwable());
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        this.subscriber.onNext(result.getData());
        this.subscriber.onCompleted();
    }
}
