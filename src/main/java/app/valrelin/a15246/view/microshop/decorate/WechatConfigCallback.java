/*
 * Parses the mini-app config reply into WechatMiniAppConfigInfo, emits it once and completes.
 * Reply errors run the base handling first and then reach the subscriber with the reply's message.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class WechatConfigCallback extends HttpCallback {
    final WechatConfigFetcher parent;
    final Subscriber subscriber;

    WechatConfigCallback(WechatConfigFetcher parent, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        WechatMiniAppConfigInfo wechatMiniAppConfigInfo = JsonHelper.getInstance().fromJson(result.getData(), WechatMiniAppConfigInfo.class);
        subscriber.onNext(wechatMiniAppConfigInfo);
        subscriber.onCompleted();
    }

    /**
     * A failure with only a status code is not passed on, so the subscriber gets neither a value
     * nor an error.
     */
    @Override
    public void onError(int statusCode) {

    }

    @Override
    public void onError(HttpResult result) {
        // The base callback's handling runs before the error goes to the subscriber.
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
