/*
 * Turns the HTTP layer's callbacks for one password-modify request into Rx signals on a single
 * subscriber. A good result is emitted once and then completes the stream, while either error form
 * ends it with a Throwable carrying a text message.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

/**
 * Connects the HttpCallback results to the Rx subscriber of one modify request.
 */
class ModifyPwdRequestCallback extends HttpCallback {
    final ModifyPwdOnSubscribe parent;
    final Subscriber subscriber;

    ModifyPwdRequestCallback(ModifyPwdOnSubscribe modifyPwdOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.parent = modifyPwdOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) {
        // onNext has to come before onCompleted, because an Rx subscriber ignores values sent
        // after completion.
        this.subscriber.onNext(response);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The numeric status becomes the Throwable's message, so a status of 500 arrives as the
        // text "500".
        this.subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult response) {
        super.onError(response);
        this.subscriber.onError(new Throwable(response.getMessage()));
    }
}
