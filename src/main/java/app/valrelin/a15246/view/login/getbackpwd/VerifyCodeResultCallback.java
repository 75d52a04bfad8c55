/*
 * Adapts an HTTP callback to an Rx subscriber for the verification-code request. A result is
 * emitted as one item and then completion; either error path ends the stream with a Throwable
 * whose message becomes the text shown by onRequestFailed.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import android.content.Context;

import app.valrelin.a15246.R;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class VerifyCodeResultCallback extends HttpCallback {

    final VerifyCodeOnSubscribe owner;
    final Subscriber subscriber;

    VerifyCodeResultCallback(VerifyCodeOnSubscribe owner, Context context, Subscriber subscriber) {
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code is not used, so every failure of this kind carries the fixed
        // get_verify_code_fail text.
        subscriber.onError(new Throwable(owner.presenter.mContext.getString(R.string.get_verify_code_fail)));
    }

    @Override
    public void onError(HttpResult result) {
        // The base handling runs first; after that the server's message is used when present,
        // otherwise the same fixed text as the status-code path.
        super.onError(result);
        if (result.hasMessage()) {
            subscriber.onError(new Throwable(result.getMessage()));
        } else {
            subscriber.onError(new Throwable(owner.presenter.mContext.getString(R.string.get_verify_code_fail)));
        }
    }
}
