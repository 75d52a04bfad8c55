/*
 * Receives the mini-app configuration emitted by the request stream and passes it to the
 * presenter's view for display.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class MiniAppConfigSubscriber extends RequestSubscriber {
    final SharePromotionPresenter presenter;

    MiniAppConfigSubscriber(SharePromotionPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The error hook is empty, so a failed request makes no call on the view.
     */
    @Override
    public void _onError(Throwable e) {
    }

    @Override
    public void _onNext(Object o) {
        // The untyped item is cast to the configuration type before it is delivered.
        this.deliverConfig((WechatMiniAppConfigInfo) o);
    }

    public void deliverConfig(WechatMiniAppConfigInfo info) {
        this.presenter.getView().showMiniAppConfig(info);
    }
}
