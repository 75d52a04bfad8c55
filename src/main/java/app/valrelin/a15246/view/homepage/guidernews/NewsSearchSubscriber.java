/*
 * Turns a reply into articles for the view: the articleList JSON is parsed, the presenter's page
 * counter is advanced, and onDataLoaded receives the list, the refresh flag and the reply's total.
 * An error reaching the subscriber calls onLoadFailed instead.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class NewsSearchSubscriber extends RequestSubscriber<HttpResult> {

    final GuiderNewsPresenter presenter;
    final boolean isRefresh;

    NewsSearchSubscriber(GuiderNewsPresenter presenter, BaseView view, boolean isRefresh) {
        super(view);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void _onNext(HttpResult response) {
        handleResponse(response);
    }

    public void handleResponse(HttpResult httpResponse) {
        // Starts as an empty list, so a JSONException still reports an empty page to the view.
        List<ArticleInfoBean> list = new ArrayList<>();
        try {
            list = JsonHelper.getInstance().parseList(httpResponse.getJsonString("articleList"), ArticleInfoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page counter advances on every reply handled here, even one whose JSON failed to
        // parse.
        presenter.addPage();
        presenter.getView().onDataLoaded(isRefresh, list, httpResponse.getTotal());
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().onLoadFailed();
    }
}
