/*
 * Delivers the parsed config to the view's showWechatConfig. Failures do nothing here, so the view
 * is not told about them.
 */
package app.valrelin.a15246.view.microshop.decorate;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class WechatConfigSubscriber extends RequestSubscriber {
    final DecoratePresenter presenter;

    WechatConfigSubscriber(DecoratePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object value) {
        // The cast matches the WechatMiniAppConfigInfo that WechatConfigCallback emits.
        WechatMiniAppConfigInfo configInfo = (WechatMiniAppConfigInfo) value;
        showWechatConfig(configInfo);
    }

    public void showWechatConfig(WechatMiniAppConfigInfo configInfo) {
        presenter.getView().showWechatConfig(configInfo);
    }

    @Override
    public void _onError(Throwable throwable) {
    }
}
