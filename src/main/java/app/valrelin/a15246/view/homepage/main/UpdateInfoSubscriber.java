package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.model.javabean.UpdateInfoBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;

class UpdateInfoSubscriber extends RequestSubscriber {
    final HomepagePresenter presenter;

    UpdateInfoSubscriber(HomepagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onNext(Object value) {
        this.parseUpdateInfo((HttpResult) value);
    }

    public void parseUpdateInfo(HttpResult result) {
        UpdateInfoBean updateInfoBean = JsonHelper.getInstance().fromJson(result.getData(), UpdateInfoBean.class);
        this.presenter.getView().showUpdateInfo(updateInfoBean);
    }

    public void _onError(Throwable throwable) {
        this.presenter.getView().showUpdateError(throwable.getMessage());
    }
}
