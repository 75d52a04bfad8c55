/*
 * Receives the result of an alias registration. Only success is logged, and a failure leaves no
 * trace.
 */
package welrevio.umengcenter.push;

import com.sylarix.module.common.LogUtil;
import com.umeng.message.UTrack;

class AliasTrackCallback implements UTrack.ICallBack {
    final AliasSetTask task;

    AliasTrackCallback(AliasSetTask task) {
        this.task = task;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        if (isSuccess) {
            LogUtil.debug("", " 注册别名成功! alias was set successfully.message：" + message);
        }
    }
}
