/*
 * Turns the password-login HTTP callback into an RxJava stream: a result is emitted once and the
 * stream completes, while an error result first gets base HttpCallback handling and is then passed
 * on as a Throwable.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class LoginCallback extends HttpCallback {

    final LoginOnSubscribe parent;
    final Subscriber observer;

    LoginCallback(LoginOnSubscribe parent, Context context, boolean isShowLoading, boolean showErrorMsg, Subscriber observer) {
        super(context, isShowLoading, showErrorMsg);
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        observer.onNext(result);
        observer.onCompleted();
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);

        // The message is the result's JSON text, which LoginSubscriber._onError parses back into
        // an HttpResult.
        observer.onError(new Throwable(result.getJson().toString()));
    }
}
