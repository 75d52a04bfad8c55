/*
 * Stand-in for the Umeng SDK (com.umeng.umsdk:common 9.5.6 and push 6.0.1 are served, but their
 * classes carry no stack map frames and fail bytecode verification on the JVM that Robolectric
 * runs on, so they cannot be loaded here), written from its callers in this app:
 * receives the tap on a push notification and hands the message to the click handler set on
 * PushAgent. The app's manifest registers it.
 */
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationProxyBroadcastReceiver extends BroadcastReceiver {
    static final String EXTRA_MESSAGE = "MSG";

    @Override
    public void onReceive(Context context, Intent intent) {
        UHandler handler = PushAgent.getInstance(context).getNotificationClickHandler();
        String raw = intent.getStringExtra(EXTRA_MESSAGE);
        if (handler == null || raw == null) {
            return;
        }
        try {
            handler.handleMessage(context, new UMessage(new JSONObject(raw)));
        } catch (JSONException e) {
            Log.e("UmengPush", "bad message", e);
        }
    }
}
