package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.model.javabean.UpdateInfoBean;

import com.sylarix.androidframe.mvp.core.base.view.BaseView;
import com.sylarix.androidframe.rx.BaseRxSubscriber;
import com.sylarix.androidframe.utils.json.JsonUtils;
import com.sylarix.module.http.HttpResult;

class UpdateInfoSubscriber extends BaseRxSubscriber {
    final HomepagePresenter presenter;

    UpdateInfoSubscriber(HomepagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onNext(Object value) {
        this.parseUpdateInfo((HttpResult) value);
    }

    public void parseUpdateInfo(HttpResult result) {
        UpdateInfoBean updateInfoBean = JsonUtils.getInstance().fromJson(result.getData(), UpdateInfoBean.class);
        ((HomepageContract.View2) this.presenter.getView()).showUpdateInfo(updateInfoBean);
    }

    public void _onError(Throwable throwable) {
        ((HomepageContract.View2) this.presenter.getView()).showUpdateError(throwable.getMessage());
    }
}
