package com.sylarix.rongcloud;

import com.sylarix.rongcloud.callback.UnreadCountCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 融云消息：发送消息、接收消息监听、未读消息数
 */
public class RongMessageManager {

    static class RongMessageManagerHolder {
        private static RongMessageManager INSTANCE = new RongMessageManager();
    }

    private final List<UnreadCountCallback> unreadCallbacks = new CopyOnWriteArrayList<>();
    private Conversation.ConversationType[] unreadTypes = new Conversation.ConversationType[0];
    private UnreadObserver unreadObserver;

    private RongMessageManager() {
    }

    public static RongMessageManager getInstance() {
        return RongMessageManagerHolder.INSTANCE;
    }

    /**
     * 发送消息
     *
     * @param type        会话类型
     * @param targetId    接收者id
     * @param content     消息内容
     * @param pushContent push的标题
     * @param pushData    push的内容
     * @param callback    发送结果回调，可为null
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RcManager.getInstance().sendMessageWithCallback(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * 设置消息接收监听
     */
    public void setReceiveListener(RongIMClient.OnReceiveMessageListener listener) {
        RcManager.getInstance().setReceiveListener(listener);
    }

    /**
     * 观察这些会话类型的未读消息数：每当有消息存入会话，已注册的未读数回调都会收到新的总数
     */
    public void addUnreadObserver(Conversation.ConversationType... types) {
        unreadTypes = types;
        if (unreadObserver == null) {
            unreadObserver = new UnreadObserver();
            RongIMClient.getInstance().addMessageStoreObserver(unreadObserver);
        }
    }

    public void addUnreadCountCallback(UnreadCountCallback callback) {
        if (callback != null && !unreadCallbacks.contains(callback)) {
            unreadCallbacks.add(callback);
        }
    }

    public void removeUnreadCountCallback(UnreadCountCallback callback) {
        unreadCallbacks.remove(callback);
    }

    /**
     * 获取观察中的会话类型的未读消息总数
     */
    public void getUnreadCount(UnreadCountCallback callback) {
        RongIMClient.getInstance().getUnreadCount(new IntegerResultCallback(this, callback), unreadTypes);
    }

    final class UnreadObserver implements RongIMClient.MessageStoreObserver, UnreadCountCallback {
        @Override
        public void onMessageStored(Message message) {
            getUnreadCount(this);
        }

        @Override
        public void onUnreadCountChanged(int count) {
            for (UnreadCountCallback callback : unreadCallbacks) {
                callback.onUnreadCountChanged(count);
            }
        }
    }
}
