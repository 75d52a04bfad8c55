/*
 * Receives the mini-app config stream and forwards it to the presenter's View2. The result goes to
 * showMiniAppConfig and failures go to showMiniAppConfigError.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class MiniAppConfigSubscriber extends RequestSubscriber {

    final ShareMiniAppPresenter presenter;

    MiniAppConfigSubscriber(ShareMiniAppPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object object) {
        // The cast relies on MiniAppConfigCallback emitting only WechatMiniAppConfigInfo items.
        final WechatMiniAppConfigInfo config = (WechatMiniAppConfigInfo) object;
        handleConfig(config);
    }

    public void handleConfig(WechatMiniAppConfigInfo miniAppConfig) {
        // presenter.addPage runs before the view receives the config.
        presenter.addPage();
        presenter.getView().showMiniAppConfig(miniAppConfig);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showMiniAppConfigError(e.getMessage());
    }
}
