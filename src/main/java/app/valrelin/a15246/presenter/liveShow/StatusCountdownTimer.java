/*
 * Timer for one polling round. Every tick sends another status query with the poller's ids. On
 * finish it shows the reconnect dialog if the activity is still running. StatusQueryCallback
 * cancels the timer once the stream is live, which stops the ticks and the dialog.
 */
package app.valrelin.a15246.presenter.liveShow;

import android.os.CountDownTimer;
import android.os.Looper;

import com.sylarix.module.common.LogUtil;

class StatusCountdownTimer extends CountDownTimer {
    final StartPollRunnable starter;

    StatusCountdownTimer(StartPollRunnable startPollRunnable, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.starter = startPollRunnable;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LogUtil.log("推流测试", "doGetStatusFromServer:" + millisUntilFinished);
        // Reads the ids from the poller at each tick, so the ids from the latest startPolling are
        // used.
        starter.poller.queryStatus(starter.poller.tmallShopId, starter.poller.liveId);
    }

    @Override
    public void onFinish() {
        LogUtil.log("推流测试", "结束");
        // Shows the dialog only for an activity that is not finishing, and only if the dialog is
        // not already showing, so two timeouts never stack dialogs.
        if (starter.poller.activity != null) {
            if (!starter.poller.activity.isFinishing()) {
                if (starter.poller.waitDialog != null) {
                    if (!starter.poller.waitDialog.isShowing()) {
                        starter.poller.waitDialog.show();
                    }
                }
            }
        }
        Looper.loop();
        Looper.myLooper().quit();
    }
}
