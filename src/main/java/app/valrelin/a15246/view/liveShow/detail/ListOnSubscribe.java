package app.valrelin.a15246.view.liveShow.detail;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends a request with the live id, status and reason fixed at construction.
 */
class ListOnSubscribe implements Observable.OnSubscribe {
    final LiveTaskDetailPresenter presenter;
    final String reason;
    final int liveId;
    final int status;

    ListOnSubscribe(LiveTaskDetailPresenter presenter, int liveId, int status, String reason) {
        this.presenter = presenter;
        this.liveId = liveId;
        this.status = status;
        this.reason = reason;
    }

    @Override
    public void call(Object o) {
        subscribeConfirm((Subscriber) o);
    }

    public void subscribeConfirm(Subscriber<? super HttpResult> subscriber) {
        ListCallback callback = new ListCallback(this, presenter.mContext, true, subscriber);
        // The guider id is read when subscribed; the reason is forwarded as given, null included.
        GuiderApi.getInstance().submitConfirmLiveTask(AppPrefs.getGuider().getGuiderId(), liveId, status, reason, callback);
    }
}
