/*
 * Stand-in for the Umeng SDK (com.umeng.umsdk:common 9.5.6 and push 6.0.1 are served, but their
 * classes carry no stack map frames and fail bytecode verification on the JVM that Robolectric
 * runs on, so they cannot be loaded here), written from its callers in this app:
 * usage analytics. The analytics service is not rebuilt: page and event records go to the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void onResume(Context context) {
        log("resume " + name(context));
    }

    public static void onPause(Context context) {
        log("pause " + name(context));
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        log("event " + eventId + " " + attributes);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }

    private static void log(String text) {
        Log.d(TAG, text);
    }
}
