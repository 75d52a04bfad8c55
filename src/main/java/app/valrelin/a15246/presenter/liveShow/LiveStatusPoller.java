/*
 * Checks whether a live stream has started. startPolling keeps the two ids and, on the UI thread,
 * StartPollRunnable creates a StatusCountdownTimer of timeoutMillis with 1000 ms ticks and sends a
 * first query, and every tick queries again through GuiderApi. StatusQueryCallback calls
 * listener.onLiveStart and cancels the timer once the status is 1. If the timer finishes first,
 * the reconnect dialog is shown. The poller is that dialog's listener, and reconnect and
 * cancelLive cancel the current timer and either start a new round or call listener.onRelease.
 */
package app.valrelin.a15246.presenter.liveShow;

import android.app.Activity;
import android.os.CountDownTimer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.view.liveShow.PushFlowReconnectDialog;

import com.sylarix.module.common.LogUtil;

/**
 * 定时查询直播推流状态，超时后显示重连对话框
 */
public class LiveStatusPoller implements app.valrelin.a15246.presenter.liveShow.LiveStatusListener {

    /**
     * Ids from the last startPolling call, reused by reconnect and by every timer tick.
     */
    String tmallShopId;
    String liveId;
    Activity activity;
    PushFlowReconnectDialog waitDialog;
    /**
     * Receives onLiveStart from StatusQueryCallback and onRelease from cancelLive.
     */
    LiveStatusListener listener;

    public LiveStatusPoller(Activity activity, LiveStatusListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The dialog is created once, with this poller as its listener, and is shown again on each
        // timeout.
        this.waitDialog = new PushFlowReconnectDialog(activity, this);
    }

    /**
     * Length in milliseconds of one polling round. With 1000 ms ticks this gives about ten extra
     * queries before the dialog appears.
     */
    long timeoutMillis = 10000L;
    /**
     * Replaced at each round start and null before the first one, which is why every cancel checks
     * for null.
     */
    CountDownTimer timer;


    public void startPolling(String tmallShopId, String liveId) {
        this.tmallShopId = tmallShopId;
        this.liveId = liveId;
        startPollOnUi();
    }

    public void startPollOnUi() {
        // CountDownTimer delivers its callbacks through a Handler, so the timer is created on the
        // UI thread, where a Looper is running.
        activity.runOnUiThread(new StartPollRunnable(this));
    }

    /**
     * Polls the stream status again from the start, with the ids of the last startPolling.
     */
    @Override
    public void reconnect() {
        // Cancelling first stops the old round from reaching onFinish and showing the dialog while
        // the new round runs.
        if (timer != null) {
            timer.cancel();
        }
        startPollOnUi();
    }

    /**
     * Gives the live up: the host closes it.
     */
    @Override
    public void cancelLive() {
        if (timer != null) {
            timer.cancel();
        }
        listener.onRelease();
    }

    /**
     * Stops querying and closes the reconnect dialog; startPolling starts again.
     */
    public void stopPolling() {
        if (timer != null) {
            timer.cancel();
        }
        dismissWaitDialog();
    }

    final void queryStatus(String tmallShopId, String liveId) {
        LogUtil.log("获取直播服务器");
        // Each query gets its own StatusQueryCallback, with loading shown and error toasts
        // enabled.
        GuiderApi.getInstance().getLiveStatus(tmallShopId,liveId ,new StatusQueryCallback(this, activity, true, true));

    }

    public interface LiveStatusListener {

        void onLiveStart();

        void onFailure(String result);

        void onLiveStop();

        void onRelease();

    }

    /**
     * Acts only when the activity exists and is not finishing and the dialog is showing, so
     * calling it with nothing shown does nothing.
     */
    public void dismissWaitDialog() {
        if (activity != null) {
            if (!activity.isFinishing() && waitDialog != null) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
            }
        }
    }


}
