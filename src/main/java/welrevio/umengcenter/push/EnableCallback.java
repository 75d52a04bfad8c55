/*
 * Passed to the enable call in startWithAlias. On success it marks push as enabled in the SDK's
 * shared preferences, and a failure is ignored.
 */
package welrevio.umengcenter.push;

import com.umeng.message.IUmengCallback;
import com.umeng.message.MessageSharedPrefs;

class EnableCallback implements IUmengCallback {
    final PushManager pushManager;

    EnableCallback(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onSuccess() {
        // Uses pushManager.application, which init has set whenever isReady let enable run.
        MessageSharedPrefs.getInstance(pushManager.application).setIsEnabled(true);
    }

    @Override
    public void onFailure(String code, String message) {

    }
}
