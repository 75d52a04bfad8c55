/*
 * Rx source for the expired live list. Each subscription requests the guider's history page using
 * the activity's current pageIndex and pageSize, with a fixed 1 as the fourth argument. The
 * subscriber is handed to ExpiredListResultCallback, which emits the parsed response.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;

import rx.Observable;
import rx.Subscriber;

class ExpiredListOnSubscribe implements Observable.OnSubscribe {
    final LiveShowExpiredListActivity activity;

    ExpiredListOnSubscribe(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super LiveShowHistoryResponse> callback) {
        GuiderApi.getInstance().getHistoryLiveList(AppPrefs.getGuider().getGuiderId(), this.activity.pageIndex, this.activity.pageSize, 1, new ExpiredListResultCallback(this, this.activity.context, true, callback));
    }
}
