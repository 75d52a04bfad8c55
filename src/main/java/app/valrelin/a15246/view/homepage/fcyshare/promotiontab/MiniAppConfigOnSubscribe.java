/*
 * Starts the mini-app configuration request when an RxJava Observable is subscribed, and hands the
 * subscriber to a callback that emits the parsed result or an error.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import rx.Observable;
import rx.Subscriber;

class MiniAppConfigOnSubscribe implements Observable.OnSubscribe {
    final SharePromotionPresenter presenter;

    MiniAppConfigOnSubscribe(SharePromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The untyped OnSubscribe passes a raw Object, so it is cast back to a Subscriber before
        // the request starts.
        this.subscribeConfig((Subscriber) o);
    }

    public void subscribeConfig(Subscriber<? super WechatMiniAppConfigInfo> subscriber) {
        GuiderApi.getInstance().getWechatMiniAppConfigInfo(new MiniAppConfigRequestCallback(this, this.presenter.mContext, false, subscriber));
    }
}
