/*
 * Links the task-detail request to Rx. call casts the raw subscriber and subscribeTask wraps it in
 * a LiveTaskCallback with the toast flag set, which later delivers the parsed bean.
 */
package app.valrelin.a15246.view.liveShow.detail;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends a new task-detail request for the live id fixed at construction.
 */
class LiveTaskOnSubscribe implements Observable.OnSubscribe {
    final LiveTaskDetailPresenter presenter;
    final int liveId;

    LiveTaskOnSubscribe(LiveTaskDetailPresenter presenter, int liveId) {
        this.presenter = presenter;
        this.liveId = liveId;
    }

    @Override
    public void call(Object o) {
        subscribeTask((Subscriber) o);
    }

    public void subscribeTask(Subscriber<? super LiveTaskBean> subscriber) {
        LiveTaskCallback callback = new LiveTaskCallback(this, presenter.mContext, true, subscriber);
        // The guider id is read from AppPrefs on every subscription, so a later subscription picks
        // up any change to the stored guider.
        GuiderApi.getInstance().getLiveTaskDetail(AppPrefs.getGuider().getGuiderId(), liveId, callback);
    }
}
