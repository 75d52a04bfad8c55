/*
 * Success handler for a request that turns a live show reminder off. It shows the closed-notify
 * icon and, if the bean has a calendar event, deletes the cached notifications for that live id
 * and the calendar event, then marks the bean's reminder as off. The error handler is empty, so
 * the icon and bean stay as they were.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.goods.LiveCalendarHelper;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class RemindOffCallback extends HttpCallback {

    final LiveTaskLauchItemView view;
    final LiveTaskBean liveTask;

    RemindOffCallback(LiveTaskLauchItemView view, Context context, boolean showLoadingView, LiveTaskBean bean) {
        super(context, showLoadingView);
        this.view = view;
        this.liveTask = bean;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        view.ivLiveTaskIsOpenRemind.setBackgroundResource(R.drawable.ic_live_task_close_notify);
        // A calendar id of -1 is skipped, so only a recorded event and its cached notifications
        // are removed.
        if (liveTask.getCalID() != -1) {
            LocalCacheManager.getInstance(view.context).deleteLiveShowNotifications(liveTask.getLiveId());
            LiveCalendarHelper.removeCalendarEvent(getContext(), liveTask.getCalID());
        }
        // The flag is cleared only after the request succeeds, so the next remind click passes 0
        // to updateRemind.
        liveTask.setIsOpenRemind(0);
    }

    @Override
    public void onError(int code) {

    }
}
