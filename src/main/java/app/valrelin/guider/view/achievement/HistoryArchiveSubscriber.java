/*
 * Applies a loaded history page to the activity, advancing its page counter and passing along
 * whether this load was a refresh.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.model.javabean.achievement.HistoryArchiveListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * On error, showListData gets a null bean. On success it gets the loaded list.
 */
class HistoryArchiveSubscriber extends RequestSubscriber
{
    final HistoryPerformanceActivity activity;
    /**
     * refresh is fixed for the life of one request and goes unchanged to showListData on both
     * success and error.
     */
    final boolean refresh;

    HistoryArchiveSubscriber(HistoryPerformanceActivity activity, BaseView baseView, boolean refresh)
    {
        super(baseView);
        this.activity = activity;
        this.refresh = refresh;
    }

    public void _onError(Throwable throwable)
    {
        activity.showListData(refresh, null);
    }

    public void _onNext(Object obj)
    {
        onSuccess((HistoryArchiveListBean)obj);
    }

    public void onSuccess(HistoryArchiveListBean bean)
    {
        // The counter moves before showListData; e.g. a success while currentPage is 1 leaves it
        // at 2, so the next HistoryArchiveOnSubscribe request asks for page 2.
        activity.currentPage = activity.currentPage + 1;
        activity.showListData(refresh, bean);
    }
}
