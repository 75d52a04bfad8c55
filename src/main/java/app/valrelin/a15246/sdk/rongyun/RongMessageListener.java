/*
 * Receives every incoming IM message and reposts it on EventBus. Private messages become
 * PrivateMessageEvent and chat-room messages become ChatRoomMessageEvent, each with the message
 * and the left count. Other conversation types post nothing. For each private message, if the
 * stored live-streaming flag is true, an automatic text reply is sent to the sender saying the
 * guider is live.
 */
package app.valrelin.a15246.sdk.rongyun;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.rongcloud.RongMessageManager;
import com.sylarix.rongcloud.event.ChatRoomMessageEvent;
import com.sylarix.rongcloud.event.PrivateMessageEvent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收消息Listener
 */
public class RongMessageListener implements RongIMClient.OnReceiveMessageListener {
    /**
     * 日志标签
     */
    private static final String TAG = RongMessageListener.class.getSimpleName();

    @Override
    public boolean onReceived(Message message, int left) {
        Conversation.ConversationType conversationType = message.getConversationType();
        // Only private and chat-room types are handled. Group and other types are dropped
        // silently.
        if (Conversation.ConversationType.PRIVATE.equals(conversationType)) {
            PrivateMessageEvent event = new PrivateMessageEvent();
            event.setMessage(message);
            event.setLeft(left);
            EventBus.getDefault().post(event);
            // 直播中时自动回复
            sendLiveAutoReply(message.getTargetId());
        } else if (Conversation.ConversationType.CHATROOM.equals(conversationType)) {
            ChatRoomMessageEvent event = new ChatRoomMessageEvent();
            event.setMessage(message);
            event.setLeft(left);
            EventBus.getDefault().post(event);
        }
        // Returns false for every message, whatever branch ran.
        return false;
    }

    private void sendLiveAutoReply(String targetId) {
        // The flag is read from shared preferences on each call, with false as the default when it
        // was never written.
        boolean isLiving = PreferencesUtils.getBoolean(App.getInstance(), "EXTRA_LIVE_STREAMING_TAG", false);
        if (isLiving) {
            // The text starts with the cached guider's nick, so AppPrefs.cachedGuider must be set
            // while the flag is true.
            TextMessage message = TextMessage.obtain(AppPrefs.cachedGuider.getGuiderNick() + "正在直播，可能无法及时回复您的消息");
            RongMessageManager.getInstance().sendMessage(Conversation.ConversationType.PRIVATE,
                    targetId, message, "", "", null);
        }
    }
}
