/*
 * Sends the mini-app config request on each subscription, using the presenter's context and false
 * for the callback's loading flag.
 */
package app.valrelin.a15246.view.microshop.decorate;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import rx.Observable;
import rx.Subscriber;

class WechatConfigFetcher implements Observable.OnSubscribe {
    final DecoratePresenter presenter;

    WechatConfigFetcher(DecoratePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        subscribeWechatConfig((Subscriber) o);
    }

    public void subscribeWechatConfig(final Subscriber<? super WechatMiniAppConfigInfo> subscriber) {
        // presenter.mContext is read at subscription time, not when the fetcher is built.
        GuiderApi.getInstance().getWechatMiniAppConfigInfo(new WechatConfigCallback(this, presenter.mContext, false, subscriber));
    }
}
