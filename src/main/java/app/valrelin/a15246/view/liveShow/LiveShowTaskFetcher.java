/*
 * RxJava OnSubscribe that, when subscribed, requests one page of live tasks for the cached guider,
 * reading the presenter's current page index and page size at that moment.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowTaskRespose;

import rx.Observable;
import rx.Subscriber;

class LiveShowTaskFetcher implements Observable.OnSubscribe {

    final LiveShowPresenter presenter;

    LiveShowTaskFetcher(LiveShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        fetchTasks((Subscriber<? super LiveShowTaskRespose>) o);
    }

    public void fetchTasks(Subscriber<? super LiveShowTaskRespose> subscriber) {
        // AppPrefs.cachedGuider must be set before subscribing; the callback advances the
        // presenter's page and then completes the subscriber.
        GuiderApi.getInstance().getLiveTaskList(AppPrefs.cachedGuider.getGuiderId(), presenter.getIndexPage(), presenter.getPageSize(), new LiveShowTaskResponseCallback(this, presenter.mContext, subscriber));
    }
}
