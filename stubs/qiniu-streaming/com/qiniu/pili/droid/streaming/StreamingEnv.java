/*
 * Stand-in for the Qiniu live streaming SDK (com.qiniu.pili.droid.streaming, not served), written
 * from its callers in this app (App.onCreate and the wrapper StreamingBaseActivity). The camera
 * device and the streaming server are not rebuilt:
 * the SDK's start-up call, which only records that it ran.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = context != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
