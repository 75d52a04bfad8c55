package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.model.javabean.RongTokenBean;
import app.valrelin.a15246.sdk.platform.PlatformSdk;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.androidframe.utils.log.Logger;
import com.sylarix.module.http.HttpResult;

class RongTokenSubscriber extends RequestSubscriber {
    final HomepagePresenter presenter;

    RongTokenSubscriber(HomepagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onNext(Object value) {
        this.parseRongToken((HttpResult) value);
    }

    public void parseRongToken(HttpResult result) {
        RongTokenBean bean = (new JsonBuilder()).create().fromJson(result.getData(), RongTokenBean.class);
        RongCloudManager.getInstance().saveTokenAndConnect(bean, new RongConnectCallback(this));
        if (!StringUtils.isEmpty(bean.getDomain()) && !StringUtils.isEmpty(bean.getAppId()) && !StringUtils.isEmpty(bean.getAppKey())) {
            AppConfig.setSdkConfigured(true);
            PlatformSdk.getInstance().init(this.presenter.mContext, bean.getDomain(), bean.getAppId(), bean.getAppKey());
        }
    }

    public void _onError(Throwable throwable) {
        Logger.printError(new Object[]{"获取融云token失败:" + throwable.getMessage()});
    }
}
