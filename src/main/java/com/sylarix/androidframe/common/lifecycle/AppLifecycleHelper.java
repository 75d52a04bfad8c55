/*
 * Tracks whether the app is in the foreground by counting started activities through one
 * ActivityLifecycleCallbacks registered in init. Callbacks added with addCallback are called from
 * onActivityStarted when the count goes from 0 to 1, and from onActivityStopped when it returns to
 * 0. init must run before activities start, or the count misses them.
 */
package com.sylarix.androidframe.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用前后台切换：数着已 start 的 activity，第一个 start 时通知回到前台，最后一个 stop 时通知进入后台。
 */
public class AppLifecycleHelper {

    /** 前后台切换的通知，参数是触发切换的 activity */
    public interface Callback {

        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    /**
     * CopyOnWriteArrayList lets a callback add another callback during a notification without a
     * ConcurrentModificationException.
     */
    private static final List<Callback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static int startedCount;
    /**
     * Counts stops caused by configuration changes so that the matching restart is skipped, and a
     * rotation then produces no background and foreground pair.
     */
    private static int changingConfigCount;
    private static Application application;

    private AppLifecycleHelper() {
    }

    /** 在 Application.onCreate 里调用；换了 Application 时之前的回调和计数作废 */
    public static synchronized void init(Application app) {
        // Calling init again with the same Application does nothing, so the lifecycle callbacks
        // are registered only once for it.
        if (application == app) {
            return;
        }
        application = app;
        CALLBACKS.clear();
        startedCount = 0;
        changingConfigCount = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (changingConfigCount > 0) {
                    changingConfigCount--;
                    return;
                }
                // Post-increment: the check sees the old value, so only the activity that takes
                // the count from 0 sends the notification.
                if (startedCount++ == 0) {
                    for (Callback callback : CALLBACKS) {
                        callback.onForeground(activity);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity.isChangingConfigurations()) {
                    changingConfigCount++;
                    return;
                }
                // startedCount > 0 keeps the count from going negative when a stop arrives without
                // a counted start, e.g. for an activity started before init.
                if (startedCount > 0 && --startedCount == 0) {
                    for (Callback callback : CALLBACKS) {
                        callback.onBackground(activity);
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void addCallback(Callback callback) {
        // A null or already added callback is ignored, so each callback is notified at most once
        // per switch.
        if (callback != null && !CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }
}
