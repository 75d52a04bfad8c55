/*
 * Stand-in for the Umeng SDK (com.umeng.umsdk:common 9.5.6 and push 6.0.1 are served, but their
 * classes carry no stack map frames and fail bytecode verification on the JVM that Robolectric
 * runs on, so they cannot be loaded here), written from its callers in this app:
 * the stored push settings (whether push is on), kept in shared preferences.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

public class MessageSharedPrefs {
    private static MessageSharedPrefs instance;
    private final SharedPreferences prefs;
    private final Context owner;

    private MessageSharedPrefs(Context context) {
        owner = context.getApplicationContext();
        prefs = owner.getSharedPreferences("umeng_message_state", Context.MODE_PRIVATE);
    }

    public static synchronized MessageSharedPrefs getInstance(Context context) {
        // A new application (a new process) reads its own preferences.
        if (instance == null || instance.owner != context.getApplicationContext()) {
            instance = new MessageSharedPrefs(context);
        }
        return instance;
    }

    public void setIsEnabled(boolean enabled) {
        prefs.edit().putBoolean("enabled", enabled).apply();
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", true);
    }

    String getDeviceToken() {
        return prefs.getString("device_token", null);
    }

    void setDeviceToken(String token) {
        prefs.edit().putString("device_token", token).apply();
    }
}
