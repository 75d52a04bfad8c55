/*
 * Push message handler that builds notifications and counts them. Custom messages are posted to
 * the main thread as a MessageClickTask. For each notification, getNotification bumps a counter,
 * tells the optional MessageListener, and picks a layout by builder id. Builder id 1 gets a
 * RemoteViews notification on the configured channel, and any other id gets the SDK default. Both
 * paths report the count to NotificationStats.
 */
package welrevio.umengcenter.push;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.sylarix.module.common.LogUtil;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import welrevio.umengcenter.R;
import welrevio.umengcenter.push.stats.NotificationStats;

public class NotificationHandler extends UmengMessageHandler {
    /**
     * Counts notifications built since construction or the last resetNotificationCount, and is
     * reported to NotificationStats.
     */
    private int notificationCount;

    private Context context;
    private MessageListener messageListener;
    /**
     * Both are empty strings when the two-argument constructor is used.
     */
    private String channelId, channelName;

    public NotificationHandler(Context context, MessageListener messageListener) {
        this(context, "", "", messageListener);
    }

    public NotificationHandler(Context context, String channelId, String channelName,
            MessageListener messageListener) {
        this.context = context;
        this.channelId = channelId;
        this.messageListener = messageListener;
        this.channelName = channelName;
    }

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage umessage) {
        new Handler(context.getMainLooper()).post(new MessageClickTask(this, context, umessage));
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        Notification notification;
        // Incremented before anything else, so the first notification after a reset records 1.
        notificationCount++;

        LogUtil.debug("", msg.text + " ; builderId == " + msg.builder_id);

        if (messageListener != null) {
            messageListener.onMessageReceived(msg);
        }

        switch (msg.builder_id) {
            case 1:
                // Notification channels exist only on Android O and later, so the channel is
                // created there before the builder refers to channelId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    new NotificationChannelCreator(context).createChannel(channelId, channelName);
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, channelId);

                RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                // Both image views get the small-icon resource. The large bitmap goes only to
                // setLargeIcon below.
                myNotificationView.setImageViewResource(R.id.notification_large_icon, getSmallIconId(this.context, msg));
                myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(this.context, msg));
                builder.setContent(myNotificationView);
                builder.setSmallIcon(getSmallIconId(this.context, msg))
                        .setLargeIcon(getLargeIcon(this.context, msg))
                        .setTicker(msg.ticker)
                        .setAutoCancel(true);

                notification = builder.build();

                NotificationStats.record(this.context, notification, notificationCount);
                break;

            default:
                // The default path records the count with a null notification before delegating to
                // the SDK builder.
                NotificationStats.record(this.context, null, notificationCount);
                notification = super.getNotification(this.context, msg);
                break;
        }

        return notification;
    }

    public void resetNotificationCount() {
        notificationCount = 0;
    }
}
