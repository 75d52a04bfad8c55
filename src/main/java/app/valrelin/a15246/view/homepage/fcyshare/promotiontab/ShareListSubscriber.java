/*
 * Consumes one share-list page. On success it advances the presenter's page counter, parses the
 * result JSON into a ShareMainHomeBean and hands it to showShareHome with the refresh flag. On
 * error it shows the message.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;

class ShareListSubscriber extends RequestSubscriber {

    final SharePromotionPresenter presenter;
    final boolean refresh;

    ShareListSubscriber(SharePromotionPresenter presenter, BaseView baseView, boolean refresh) {
        super(baseView);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object object) {
        HttpResult result = (HttpResult) object;
        handleListResult(result);
    }

    public void handleListResult(HttpResult result) {
        // addPage runs before parsing and showing, so the counter has already moved on when the
        // view receives the page.
        presenter.addPage();
        ShareMainHomeBean bean = JsonHelper.getInstance().fromJson(result.getResult(), ShareMainHomeBean.class);
        presenter.getView().showShareHome(refresh, bean);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showMessage(e.getMessage());
    }
}
