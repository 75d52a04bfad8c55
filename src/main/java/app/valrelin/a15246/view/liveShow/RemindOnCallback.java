/*
 * Success handler for a request that turns a live show reminder on: it shows the open-notify icon,
 * adds a calendar reminder for the live task and stores the event id and the on flag in the bean.
 * The empty error handler leaves everything unchanged.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.goods.LiveCalendarHelper;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class RemindOnCallback extends HttpCallback {

    final LiveTaskLauchItemView view;
    final LiveTaskBean liveTask;

    RemindOnCallback(LiveTaskLauchItemView view, Context context, boolean showLoadingView, LiveTaskBean bean) {
        super(context, showLoadingView);
        this.view = view;
        this.liveTask = bean;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        view.ivLiveTaskIsOpenRemind.setBackgroundResource(R.drawable.ic_live_task_open_notify);
        int calId = LiveCalendarHelper.addLiveReminder(getContext(), liveTask);
        liveTask.setIsOpenRemind(1);
        // Storing the calendar id is what lets RemindOffCallback later find and remove this event.
        liveTask.setCalID(calId);
    }

    @Override
    public void onError(int code) {

    }
}
