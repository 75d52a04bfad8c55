/*
 * Reacts to each push message by posting EventBus events: first an empty EventBean when the raw
 * payload mentions noti_liveTask, then, for every message including null, a NotificationEvent
 * flagged for refresh.
 */
package app.valrelin.a15246.core;

import app.valrelin.a15246.model.event.NotificationEvent;
import app.valrelin.a15246.model.javabean.EventBean;

import com.umeng.message.entity.UMessage;

import welrevio.umengcenter.push.MessageListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息接收
 *
 */
class PushMessageListener implements MessageListener {

    final App app;

    PushMessageListener(App app) {
        this.app = app;
    }

    @Override
    public void onMessageReceived(UMessage message) {
        // Matching is a plain substring search over the raw payload's text.
        if (message != null && message.getRaw().toString().contains("noti_liveTask")) {
            //直播通知
            EventBus.getDefault().post(new EventBean());
        }
        NotificationEvent notificationEvent = new NotificationEvent();
        notificationEvent.setNeedRefresh(true);
        EventBus.getDefault().post(notificationEvent);
    }
}
