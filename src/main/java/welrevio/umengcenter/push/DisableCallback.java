/*
 * Passed to the push agent's disable call in stopPush. Both success and failure are ignored, so
 * stopping gives the caller no feedback.
 */
package welrevio.umengcenter.push;

import com.umeng.message.IUmengCallback;

class DisableCallback implements IUmengCallback {
    final PushManager pushManager;

    DisableCallback(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String code, String message) {
    }
}
