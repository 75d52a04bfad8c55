/*
 * Stand-in for the Umeng SDK (com.umeng.umsdk:common 9.5.6 and push 6.0.1 are served, but their
 * classes carry no stack map frames and fail bytecode verification on the JVM that Robolectric
 * runs on, so they cannot be loaded here), written from its callers in this app:
 * the push client. The push service is not rebuilt: registering gives this install a device
 * token of its own (kept in preferences), push on/off, aliases and the no-disturb window are kept
 * here, and a message reaches the app through the handler set with setMessageHandler (what
 * getMessageHandler returns), as the push service would hand it on. No no-disturb window is set
 * until the app sets one. Callbacks run on the main thread.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();
    private UHandler messageHandler = new UmengMessageHandler();
    private UHandler notificationClickHandler = new UmengNotificationClickHandler();
    private boolean notificationOnForeground = true;
    private int noDisturbStartHour;
    private int noDisturbStartMinute;
    private int noDisturbEndHour;
    private int noDisturbEndMinute;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        // A new application (a new process) starts with a new push client.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * Always succeeds with a token made on this device, a random UUID without dashes (32 hex
     * characters), and never calls onFailure, unlike the real client, which registers with the
     * push service and can report failure.
     */
    public void register(final IUmengRegisterCallback callback) {
        MessageSharedPrefs prefs = MessageSharedPrefs.getInstance(context);
        String token = prefs.getDeviceToken();
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.setDeviceToken(token);
        }
        final String deviceToken = token;
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(deviceToken);
                }
            });
        }
    }

    public String getRegistrationId() {
        return MessageSharedPrefs.getInstance(context).getDeviceToken();
    }

    /**
     * Empty in this stub; in the real SDK this call reports the app's start to the push service
     * for its statistics.
     */
    public void onAppStart() {
    }

    public void enable(IUmengCallback callback) {
        setEnabled(true, callback);
    }

    public void disable(IUmengCallback callback) {
        setEnabled(false, callback);
    }

    private void setEnabled(boolean enabled, final IUmengCallback callback) {
        MessageSharedPrefs.getInstance(context).setIsEnabled(enabled);
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    /**
     * Aliases live only in this object's memory, one per type, so setAlias and addAlias do the
     * same here; in the real SDK setAlias replaces the aliases of that type while addAlias adds
     * one beside them.
     */
    public void addAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean valid = !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(aliasType);
        if (valid) {
            aliases.put(aliasType, alias);
        }
        report(callback, valid, valid ? "alias added" : "alias or type empty");
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        addAlias(alias, aliasType, callback);
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean removed = alias != null && alias.equals(aliases.get(aliasType));
        if (removed) {
            aliases.remove(aliasType);
        }
        report(callback, removed, removed ? "alias deleted" : "no such alias");
    }

    public String getAlias(String aliasType) {
        return aliases.get(aliasType);
    }

    private void report(final UTrack.ICallBack callback, final boolean success, final String message) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMessage(success, message);
                }
            });
        }
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
        notificationOnForeground = onForeground;
    }

    public boolean getNotificationOnForeground() {
        return notificationOnForeground;
    }

    public void setMessageHandler(UHandler handler) {
        messageHandler = handler;
    }

    public UHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UHandler handler) {
        notificationClickHandler = handler;
    }

    public UHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public String getNotificationChannelName() {
        return "Push";
    }

    /**
     * Equal start and end turn the window off.
     */
    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
        noDisturbStartHour = startHour;
        noDisturbStartMinute = startMinute;
        noDisturbEndHour = endHour;
        noDisturbEndMinute = endMinute;
    }

    public int getNoDisturbStartHour() {
        return noDisturbStartHour;
    }

    public int getNoDisturbStartMinute() {
        return noDisturbStartMinute;
    }

    public int getNoDisturbEndHour() {
        return noDisturbEndHour;
    }

    public int getNoDisturbEndMinute() {
        return noDisturbEndMinute;
    }
}
