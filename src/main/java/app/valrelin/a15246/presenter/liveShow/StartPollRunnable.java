/*
 * Runs one polling round on the UI thread. A new StatusCountdownTimer replaces the poller's timer,
 * and a first status query is sent at once rather than waiting for a tick.
 */
package app.valrelin.a15246.presenter.liveShow;

import com.sylarix.module.common.LogUtil;

class StartPollRunnable implements Runnable {

    final LiveStatusPoller poller;

    StartPollRunnable(LiveStatusPoller liveStatusPoller) {
        this.poller = liveStatusPoller;
    }

    @Override
    public void run() {
        // One tick per 1000 ms over the poller's timeoutMillis window.
        poller.timer = new StatusCountdownTimer(this, poller.timeoutMillis, 1000);
        LogUtil.log("推流测试", "getStatus");
        poller.timer.start();
        poller.queryStatus(poller.tmallShopId, poller.liveId);
    }

}
