/*
 * Connects a dynamic list page response to its subscriber. It emits the raw result string and
 * completes the stream, and an HTTP failure becomes onError with the status code in its message.
 */
package app.valrelin.a15246.model.guiderTalk;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

/**
 * 数据请求结果回调监听
 */

class PageCallback extends HttpCallback {
    final PageOnSubscribe parent;
    final Subscriber subscriber;

    PageCallback(PageOnSubscribe parent,Context context, Subscriber subscriber){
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
        subscriber.onError(new Exception("HTTP status " + statusCode));
    }
}
