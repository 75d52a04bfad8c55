/*
 * Converts the HTTP reply for the WxSmall customer list into RxJava events. A success parses the
 * JSON into WxSmallRequest, emits it and completes. A status-code error becomes onError with no
 * message, while an error reply runs the base handling and then forwards the server message.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customerDevelop.WxSmallRequest;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class WxSmallRequestCallback extends HttpCallback {
    final WxSmallRequestOnSubscribe fetcher;
    final Subscriber subscriber;

    WxSmallRequestCallback(WxSmallRequestOnSubscribe wxSmallRequestOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.fetcher = wxSmallRequestOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        WxSmallRequest data = JsonHelper.getInstance().fromJson(result.getResult(), WxSmallRequest.class);
        subscriber.onNext(data);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable());
    }

    @Override
    public void onError(HttpResult result) {
        // The base handling runs first, then the subscriber gets a Throwable carrying the server
        // message.
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
