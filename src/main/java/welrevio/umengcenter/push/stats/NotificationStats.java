package welrevio.umengcenter.push.stats;

import android.app.Notification;
import android.content.Context;

/**
 * 推送通知计数：记录当前未读通知数，并作为通知的角标数
 */
public final class NotificationStats {
    private static final String PREFS = "push_notification_stats";
    private static final String KEY_COUNT = "count";

    private NotificationStats() {
    }

    /**
     * @param notification 刚生成的通知，可为 null（只记录计数）
     * @param count        当前通知数，0 表示已清零
     */
    public static void record(Context context, Notification notification, int count) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_COUNT, count).apply();
        if (notification != null) {
            notification.number = count;
        }
    }

    public static int getCount(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_COUNT, 0);
    }
}
