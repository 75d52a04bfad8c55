package welrevio.umengcenter.push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * 创建推送通知渠道（Android 8.0 起通知须属于一个渠道）
 */
class NotificationChannelCreator {
    private final Context context;

    NotificationChannelCreator(Context context) {
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.O)
    void createChannel(String channelId, String channelName) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
