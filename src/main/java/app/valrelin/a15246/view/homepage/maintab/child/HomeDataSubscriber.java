/*
 * Takes the home-list HttpResult on the view side. It advances the presenter's page and reads the
 * homeDataList string. The list is parsed into module beans and shown with the total, and a failed
 * request or a missing list shows the load error instead.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

import org.json.JSONObject;

class HomeDataSubscriber extends RequestSubscriber {
    final HomePresenter presenter;
    final boolean isPullToRefresh;

    HomeDataSubscriber(HomePresenter presenter, BaseView view, boolean isPullToRefresh) {
        super(view);
        this.presenter = presenter;
        this.isPullToRefresh = isPullToRefresh;
    }


    @Override
    public void _onNext(Object o) {
        handleResult((HttpResult) o);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showLoadError();
    }

    public void handleResult(HttpResult result) {
        // The page counter moves forward before the payload is checked, so it advances even when
        // the list turns out to be empty.
        presenter.addPage();
        try {
            JSONObject jsonObject = result.getResultJson();
            String homeData = jsonObject.optString("homeDataList");
            if (StringUtils.isEmpty(homeData)) {//没取到数据
                presenter.getView().showLoadError();
                return;
            }
            // total comes from optInt, so it falls back to 0 when the field is absent.
            presenter.getView().showPage(isPullToRefresh, presenter.parseModules(homeData), jsonObject.optInt("total"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
