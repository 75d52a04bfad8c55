/*
 * Singleton wrapper over UdeskSDKManager that sets up the customer service SDK, checks whether it
 * is ready and logs out of it.
 */
package app.valrelin.a15246.sdk.platform;

import android.content.Context;

import com.sylarix.udesk.UdeskSDKManager;

/**
 * 第三方客服平台：获取融云token时一并下发的域名与密钥在此初始化，退出登录时登出
 */
public final class PlatformSdk {

    private static class SingletonHolder {
        /**
         * Holder class: the JVM creates the instance once, on the first getInstance call.
         */
        private static PlatformSdk INSTANCE = new PlatformSdk();
    }

    private PlatformSdk() {
    }

    public static PlatformSdk getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context, String domain, String appId, String appKey) {
        // Only the application context is passed on, so the SDK keeps no reference to an activity.
        UdeskSDKManager.getInstance().initApiKey(context.getApplicationContext(), domain, appKey, appId);
    }

    public boolean isInitialized() {
        return UdeskSDKManager.getInstance().isInitialized();
    }

    public void logout() {
        UdeskSDKManager.getInstance().logoutUdesk();
    }
}
