/*
 * Stand-in for the Umeng SDK (com.umeng.umsdk:common 9.5.6 and push 6.0.1 are served, but their
 * classes carry no stack map frames and fail bytecode verification on the JVM that Robolectric
 * runs on, so they cannot be loaded here), written from its callers in this app:
 * the SDK's start-up settings. Nothing is sent anywhere; init only records the keys.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static boolean logEnabled;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * deviceType and pushSecret are ignored in this stub; the real SDK uses the push secret to set
     * up push.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        if (logEnabled) {
            Log.i("UMConfigure", "init appKey=" + key + " channel=" + channelName);
        }
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getAppkey(Context context) {
        return appKey;
    }

    public static String getChannel(Context context) {
        return channel;
    }
}
