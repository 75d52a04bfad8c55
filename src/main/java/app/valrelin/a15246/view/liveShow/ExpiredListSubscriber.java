/*
 * Receives the expired-list response, increments the activity's pageIndex and then passes the data
 * to onDataLoaded along with the refresh flag. On error, onDataLoaded gets null and pageIndex is
 * left unchanged.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class ExpiredListSubscriber extends RequestSubscriber {
    final LiveShowExpiredListActivity activity;
    final boolean isRefresh;

    ExpiredListSubscriber(LiveShowExpiredListActivity activity, BaseView view, boolean isRefresh) {
        super(view);
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void _onNext(Object o) {
        handleResponse((LiveShowHistoryResponse) o);
    }

    public void handleResponse(LiveShowHistoryResponse response) {
        this.activity.pageIndex++;
        this.activity.onDataLoaded(this.isRefresh, response);
    }

    @Override
    public void _onError(Throwable e) {
        this.activity.onDataLoaded(this.isRefresh, null);
    }
}
