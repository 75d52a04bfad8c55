/*
 * Bridges the HTTP callback of the password page's code request into an Rx stream: one result
 * followed by completion, or an error.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class ModifyCallback extends HttpCallback {
    final ModifyOnSubscribe modifyOnSubscribe;
    final Subscriber subscriber;

    ModifyCallback(ModifyOnSubscribe modifyOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.modifyOnSubscribe = modifyOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult baseDataResult) {
        subscriber.onNext(baseDataResult);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The error message is just the status code, for example "500"; GetCodeSubscriber does not
        // read it.
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
