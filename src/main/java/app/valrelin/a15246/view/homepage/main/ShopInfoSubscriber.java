package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.model.javabean.UpdateInfoBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;

class ShopInfoSubscriber extends RequestSubscriber {
    final HomepagePresenter presenter;

    ShopInfoSubscriber(HomepagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onNext(Object value) {
        this.parseDownloadTips((HttpResult) value);
    }

    public void parseDownloadTips(HttpResult result) {
        UpdateInfoBean downloadTips = JsonHelper.getInstance().fromJson(result.getData(), UpdateInfoBean.class);
        this.presenter.getView().showAppDownloadTips(downloadTips);
    }

    public void _onError(Throwable throwable) {
        this.presenter.getView().showAppDownloadTipsError(throwable.getMessage());
    }
}
