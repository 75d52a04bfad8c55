/*
 * Lifecycle callback that, whenever an activity comes to the foreground, cancels every
 * notification this app has posted and resets the push manager's notification count; moving to the
 * background does nothing.
 */
package app.valrelin.a15246.core;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.sylarix.androidframe.common.lifecycle.AppLifecycleHelper;

import welrevio.umengcenter.push.PushManager;

class ActivityCleanupCallback implements AppLifecycleHelper.Callback {

    final App app;

    ActivityCleanupCallback(App app) {
        this.app = app;
    }

    @Override
    public void onForeground(Activity activity) {
        // 清除所有消息推送
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        PushManager.getInstance().resetNotificationCount();
    }

    @Override
    public void onBackground(Activity activity) {
    }
}
