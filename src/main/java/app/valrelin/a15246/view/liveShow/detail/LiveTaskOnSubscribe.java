package app.valrelin.a15246.view.liveShow.detail;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends a new task-detail request for the page fixed at construction.
 */
class LiveTaskOnSubscribe implements Observable.OnSubscribe {
    final LiveTaskDetailPresenter presenter;
    final int page;

    LiveTaskOnSubscribe(LiveTaskDetailPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void call(Object o) {
        subscribeTask((Subscriber) o);
    }

    public void subscribeTask(Subscriber<? super LiveTaskBean> subscriber) {
        LiveTaskCallback callback = new LiveTaskCallback(this, presenter.mContext, true, subscriber);
        // The guider id is read when subscribed, not when this object is built.
        GuiderApi.getInstance().getLiveTaskDetail(AppPrefs.getGuider().getGuiderId(), page, callback);
    }
}
