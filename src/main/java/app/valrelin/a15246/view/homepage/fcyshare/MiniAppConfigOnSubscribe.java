/*
 * Supplies the body of the mini-app config Observable. Each subscription starts a new GuiderApi
 * request, and its MiniAppConfigCallback later emits to the subscriber.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import rx.Observable;
import rx.Subscriber;

class MiniAppConfigOnSubscribe implements Observable.OnSubscribe {

    final ShareMiniAppPresenter presenter;

    MiniAppConfigOnSubscribe(ShareMiniAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        subscribeConfig((Subscriber) object);
    }

    public void subscribeConfig(Subscriber<? super WechatMiniAppConfigInfo> subscriber) {
        // The false flag is passed as showError to the HttpCallback constructor, and
        // presenter.mContext supplies the context.
        GuiderApi.getInstance().getWechatMiniAppConfigInfo(new MiniAppConfigCallback(this, presenter.mContext, false, subscriber));
    }
}
