/*
 * Turns the reset request's HTTP callback into an RxJava stream of one item followed by
 * completion. An error result gets base HttpCallback handling and then reaches the subscriber as a
 * Throwable carrying only the server message.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ResetPasswordRequestCallback extends HttpCallback {

    final ResetPasswordOnSubscribe parent;
    final Subscriber observer;

    ResetPasswordRequestCallback(ResetPasswordOnSubscribe parent, Context context, Subscriber observer) {
        super(context);
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onResult(HttpResult result) {
        observer.onNext(result);
        observer.onCompleted();
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);

        observer.onError(new Throwable(result.getMessage()));
    }
}
