/*
 * RxJava OnSubscribe that, when subscribed, requests one page of the cached guider's live show
 * history from GuiderApi. The page index and page size are read from the presenter at subscription
 * time, not when the observable is built.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;

import rx.Observable;
import rx.Subscriber;

class LiveShowHistoryFetcher implements Observable.OnSubscribe {

    final LiveShowPresenter presenter;

    LiveShowHistoryFetcher(LiveShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        fetchHistory((Subscriber<? super LiveShowHistoryResponse>) o);
    }

    public void fetchHistory(Subscriber<? super LiveShowHistoryResponse> subscriber) {
        // AppPrefs.cachedGuider must be set before subscribing; the callback advances the
        // presenter's page and completes the subscriber.
        GuiderApi.getInstance()
                .getHistoryLiveList(
                        AppPrefs.cachedGuider.getGuiderId(),
                        presenter.getIndexPage(),
                        presenter.getPageSize(), 0,
                        new LiveShowHistoryResponseCallback(this, presenter.mContext, subscriber));
    }
}
