/*
 * Stand-in for the Umeng SDK (com.umeng.umsdk:common 9.5.6 and push 6.0.1 are served, but their
 * classes carry no stack map frames and fail bytecode verification on the JVM that Robolectric
 * runs on, so they cannot be loaded here), written from its callers in this app:
 * the handler of an arriving push message. A "custom" message goes to dealWithCustomMessage; a
 * notification is built by getNotification and posted, unless push is off or the no-disturb
 * window holds; tapping it reaches the click handler through NotificationProxyBroadcastReceiver.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.umeng.message.entity.UMessage;

import java.util.Calendar;

public class UmengMessageHandler implements UHandler {
    static final String DEFAULT_CHANNEL_ID = "upush_default";
    private static int nextNotificationId = 1;

    public UmengMessageHandler() {
    }

    @Override
    public void handleMessage(Context context, UMessage message) {
        if (!MessageSharedPrefs.getInstance(context).isEnabled()) {
            return;
        }
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(message.display_type)) {
            dealWithCustomMessage(context, message);
        } else {
            dealWithNotificationMessage(context, message);
        }
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        // Inside the window the notification is dropped here, while the real SDK still shows it,
        // only without sound, vibration or light; PushAgent's foreground setting is never
        // consulted here either.
        if (isInNoDisturbTime(context)) {
            return;
        }
        Notification notification = getNotification(context, message);
        if (notification == null) {
            return;
        }
        if (notification.contentIntent == null) {
            notification.contentIntent = getClickPendingIntent(context, message);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(nextNotificationId++, notification);
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public PendingIntent getClickPendingIntent(Context context, UMessage message) {
        Intent intent = new Intent(context, NotificationProxyBroadcastReceiver.class);
        intent.putExtra(NotificationProxyBroadcastReceiver.EXTRA_MESSAGE, message.getRaw().toString());
        return PendingIntent.getBroadcast(context, nextNotificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public boolean isInNoDisturbTime(Context context) {
        PushAgent agent = PushAgent.getInstance(context);
        int start = agent.getNoDisturbStartHour() * 60 + agent.getNoDisturbStartMinute();
        int end = agent.getNoDisturbEndHour() * 60 + agent.getNoDisturbEndMinute();
        if (start == end) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return start < end ? minute >= start && minute < end : minute >= start || minute < end;
    }

    public int getSmallIconId(Context context, UMessage message) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    public Bitmap getLargeIcon(Context context, UMessage message) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? BitmapFactory.decodeResource(context.getResources(), icon) : null;
    }

    public Notification getNotification(Context context, UMessage message) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID,
                        PushAgent.getInstance(context).getNotificationChannelName(), NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, DEFAULT_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // play_sound, play_vibrate, play_lights and builder_id from the message are not used here,
        // while the real SDK takes them into account when building the notification.
        builder.setContentTitle(message.title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setSmallIcon(getSmallIconId(context, message))
                .setAutoCancel(true)
                .setContentIntent(getClickPendingIntent(context, message));
        Bitmap largeIcon = getLargeIcon(context, message);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        return builder.build();
    }
}
