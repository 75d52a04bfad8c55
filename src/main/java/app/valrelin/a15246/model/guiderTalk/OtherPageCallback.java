/*
 * Connects an album list page response to its subscriber. It emits the raw result string and
 * completes, and an HTTP failure becomes onError with the status code in the message.
 */
package app.valrelin.a15246.model.guiderTalk;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

/**
 * 其他页数据请求回调监听
 */

class OtherPageCallback extends HttpCallback {
    final OtherPageOnSubscribe parent;
    final Subscriber subscriber;

    OtherPageCallback(OtherPageOnSubscribe parent, Context context, Subscriber subscriber){
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        subscriber.onNext(result.getResult());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // For example, status 500 gives the message "HTTP status 500".
        subscriber.onError(new Exception("HTTP status " + statusCode));
    }
}
