/*
 * Passed to deleteAlias in removeAlias. The result is discarded, so the removal outcome is never
 * reported.
 */
package welrevio.umengcenter.push;

import com.umeng.message.UTrack;

class SilentAliasCallback implements UTrack.ICallBack {
    final PushManager pushManager;

    SilentAliasCallback(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
