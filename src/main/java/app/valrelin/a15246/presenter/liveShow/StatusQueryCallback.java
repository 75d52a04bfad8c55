/*
 * Handles each response to LiveStatusPoller.queryStatus. A status of 1 means the stream is live,
 * and any other value leaves the round running.
 */
package app.valrelin.a15246.presenter.liveShow;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpResult;

class StatusQueryCallback extends HttpCallback {
    final LiveStatusPoller poller;

    StatusQueryCallback(LiveStatusPoller liveStatusPoller, Context context, boolean showLoading, boolean enableToastError) {
        super(context, showLoading, enableToastError);
        this.poller = liveStatusPoller;
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        LogUtil.log("推流测试", "直播推流状态" + result.getData());
        int status = result.getInt("status");
        // Once the status is 1, the listener is told the live has started and the timer is
        // cancelled, so no further ticks query and onFinish never shows the reconnect dialog.
        if (status == 1) {
            poller.listener.onLiveStart();
            poller.timer.cancel();
        }
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
    }

}
