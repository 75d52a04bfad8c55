/*
 * Issues one page of the history archive request on subscription, reading the guider id, page
 * number and page size at that moment.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.HistoryArchiveListBean;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class HistoryArchiveOnSubscribe
    implements Observable.OnSubscribe
{
    final HistoryPerformanceActivity activity;

    HistoryArchiveOnSubscribe(HistoryPerformanceActivity activity)
    {
        this.activity = activity;
    }

    public void call(Object obj)
    {
        subscribeArchive((Subscriber)obj);
    }

    public void subscribeArchive(Subscriber<? super HistoryArchiveListBean> subscriber)
    {
        // currentPage is only read here and is advanced by HistoryArchiveSubscriber after a
        // success, so a failed request leaves the next attempt on the same page.
        // AppPrefs.cachedGuider must be non-null when this runs.
        GuiderApi.getInstance().getGuiderHistoryArchive(AppPrefs.cachedGuider.getGuiderId(), activity.currentPage, activity.pageSize, (HttpCallback) new HistoryArchiveCallback(this, activity.context, true, subscriber));
    }
}
