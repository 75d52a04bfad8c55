package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import com.sylarix.androidframe.utils.json.JsonConverter;
import com.sylarix.module.network.ApiResult;
import com.sylarix.module.network.BaseCallback;

import rx.Subscriber;

class WechatConfigCallback extends BaseCallback {
    final WechatConfigFetcher parent;
    final Subscriber subscriber;

    WechatConfigCallback(WechatConfigFetcher parent, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(ApiResult result) throws Exception {
        // result.getData() is parsed without an empty check before it is emitted.
        WechatMiniAppConfigInfo wechatMiniAppConfigInfo = JsonConverter.getInstance().fromJson(result.getData(), WechatMiniAppConfigInfo.class);
        subscriber.onNext(wechatMiniAppConfigInfo);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int failure) {

    }

    @Override
    public void onError(ApiResult result) {
        // The base handler runs first, then the message is forwarded as an Observable error.
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
