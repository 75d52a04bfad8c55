package welrevio.umengcenter.push;

import com.sylarix.module.logging.Logger;
import com.umeng.message.IUmengRegisterCallback;

class RegisterCallback implements IUmengRegisterCallback {
    final PushManager pushManager;

    RegisterCallback(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onSuccess(String deviceToken) {
        Logger.debug("", "device token: " + deviceToken);
    }

    @Override
    public void onFailure(String s, String s1) {
        Logger.debug("", s + s1);
    }
}
