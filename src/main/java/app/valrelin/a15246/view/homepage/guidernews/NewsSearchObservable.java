/*
 * Runs the article-list request when subscribed. It sends the cached guider id, keyword, type and
 * the presenter's current page index and size to the API, and the callback pushes the reply into
 * the subscriber. The page values are read at subscribe time, so a page reset done just before
 * subscribing is picked up.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class NewsSearchObservable implements Observable.OnSubscribe<HttpResult> {

    final GuiderNewsPresenter presenter;
    final String keyword;
    final String type;

    NewsSearchObservable(GuiderNewsPresenter presenter, String keyword, String type) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.type = type;
    }

    @Override
    public void call(Subscriber<? super HttpResult> sub) {
        fetchNews(sub);
    }

    public void fetchNews(final Subscriber<? super HttpResult> sub) {
        GuiderApi.getInstance().getGuiderArticleList(AppPrefs.cachedGuider.getGuiderId(), keyword, type, presenter.getIndexPage(), presenter.getPageSize(), new NewsSearchCallback(this, presenter.mContext, sub));
    }
}
