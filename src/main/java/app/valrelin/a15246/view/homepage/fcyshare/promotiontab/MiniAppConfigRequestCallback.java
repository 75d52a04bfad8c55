/*
 * Bridges an HTTP callback to an RxJava subscriber. A successful response is parsed as the
 * mini-app configuration, emitted, and then the stream completes. Either error path instead ends
 * the stream with a Throwable that carries the code or the server message.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.content.Context;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class MiniAppConfigRequestCallback extends HttpCallback {
    final MiniAppConfigOnSubscribe parent;
    final Subscriber subscriber;

    MiniAppConfigRequestCallback(MiniAppConfigOnSubscribe parent, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        // The numeric code becomes the Throwable's message text, so 500 arrives as "500".
        this.subscriber.onError(new Throwable(String.valueOf(code)));
    }

    @Override
    public void onError(HttpResult result) {
        // Base error handling runs first, then the server message becomes the error text.
        super.onError(result);
        this.subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The response data is parsed before anything is emitted, so onNext only ever receives the
        // parsed configuration object.
        WechatMiniAppConfigInfo info = JsonHelper.getInstance().fromJson(result.getData(), WechatMiniAppConfigInfo.class);
        this.subscriber.onNext(info);
        this.subscriber.onCompleted();
    }
}
