/*
 * Adapts a GuiderApi HTTP callback to an RxJava Subscriber for the mini-app config request. On
 * success the data is parsed into WechatMiniAppConfigInfo and emitted as one item, then the stream
 * completes. Either error path ends the stream with onError instead.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.content.Context;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class MiniAppConfigCallback extends HttpCallback {

    final MiniAppConfigOnSubscribe owner;
    final Subscriber subscriber;

    MiniAppConfigCallback(MiniAppConfigOnSubscribe owner, Context context, boolean showError, Subscriber subscriber) {
        super(context, showError);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // If result.getData() fails to parse, the exception leaves onResult, which declares throws
        // Exception, before onNext is reached.
        final WechatMiniAppConfigInfo miniAppConfig = JsonHelper.getInstance().fromJson(result.getData(), WechatMiniAppConfigInfo.class);
        subscriber.onNext(miniAppConfig);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The numeric status code becomes the Throwable message, so a subscriber reading
        // getMessage gets it as text.
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
