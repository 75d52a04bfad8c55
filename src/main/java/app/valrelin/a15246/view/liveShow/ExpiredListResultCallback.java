/*
 * Links the HTTP callback to an Rx subscriber. A result is parsed as a LiveShowHistoryResponse and
 * emitted with onNext, followed by onCompleted. A failure becomes onError with a Throwable built
 * from the status code.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ExpiredListResultCallback extends HttpCallback {
    final ExpiredListOnSubscribe onSubscribe;

    final Subscriber callback;

    ExpiredListResultCallback(ExpiredListOnSubscribe onSubscribe, Context context, boolean showLoading, Subscriber callback) {
        super(context, showLoading);
        this.onSubscribe = onSubscribe;
        this.callback = callback;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        this.callback.onNext(JsonHelper.getInstance().fromJson(result.getData(), LiveShowHistoryResponse.class));
        this.callback.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code becomes the message text; for example, 500 gives the message "500".
        this.callback.onError(new Throwable(String.valueOf(statusCode)));
    }
}
