/*
 * Passed to register in registerPush. It logs the device token on success, or the failure code
 * joined to the message.
 */
package welrevio.umengcenter.push;

import com.sylarix.module.common.LogUtil;
import com.umeng.message.IUmengRegisterCallback;

class RegisterCallback implements IUmengRegisterCallback {
    final PushManager pushManager;

    RegisterCallback(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onSuccess(String deviceToken) {
        LogUtil.debug("", "device token: " + deviceToken);
    }

    @Override
    public void onFailure(String code, String message) {
        LogUtil.debug("", code + message);
    }
}
