package app.valrelin.a15246.view.liveShow.detail;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends a request with the page, page size and keyword fixed at construction.
 */
class ListOnSubscribe implements Observable.OnSubscribe {
    final LiveTaskDetailPresenter presenter;
    final String keyword;
    final int page;
    final int pageSize;

    ListOnSubscribe(LiveTaskDetailPresenter presenter, int page, int pageSize, String keyword) {
        this.presenter = presenter;
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }

    @Override
    public void call(Object o) {
        subscribeList((Subscriber) o);
    }

    public void subscribeList(Subscriber<? super HttpResult> subscriber) {
        ListCallback callback = new ListCallback(this, presenter.mContext, true, subscriber);
        // The guider id is read when subscribed; the keyword is forwarded as given, null included.
        GuiderApi.getInstance().submitConfirmLiveTask(AppPrefs.getGuider().getGuiderId(), page, pageSize, keyword, callback);
    }
}
