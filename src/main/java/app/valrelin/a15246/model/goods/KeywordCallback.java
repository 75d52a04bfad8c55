/*
 * Receives the response to a live item submission. On success it emits the server message into the
 * Rx chain and completes, so SearchResultAction reports it. On failure it calls the listener held
 * by KeywordOnSubscribe directly, passing either the status code as text or the server message.
 */
package app.valrelin.a15246.model.goods;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class KeywordCallback extends HttpCallback {
    final KeywordOnSubscribe parent;
    final Subscriber subscriber;

    KeywordCallback(KeywordOnSubscribe parent, Context context, boolean isShowProgress, boolean isShowErrorMsg, Subscriber subscriber){
        super(context, isShowProgress, isShowErrorMsg);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The emitted value is the response message, not a result body.
        subscriber.onNext(result.getMessage());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        parent.listener.onSearchFailed(String.valueOf(statusCode));
    }

    @Override
    public void onError(HttpResult httpResponse) {
        com.sylarix.androidframe.common.javabean.ErrorInfo errorMsg = new com.sylarix.androidframe.common.javabean.ErrorInfo();
        errorMsg.setType(2);
        errorMsg.setMessage(httpResponse.getMessage());
        parent.listener.onSearchFailed(httpResponse.getMessage());
    }
}
