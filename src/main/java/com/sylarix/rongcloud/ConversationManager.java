package com.sylarix.rongcloud;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表：加载单聊会话，结果交给监听
 */
public class ConversationManager {

    /**
     * 会话列表加载结果
     */
    public interface ConversationListener {
        void onConversationsLoaded(List<Conversation> conversations);

        void onLoadError(RongIMClient.ErrorCode errorCode);
    }

    static class ConversationManagerHolder {
        private static ConversationManager INSTANCE = new ConversationManager();
    }

    private ConversationListener listener;

    private ConversationManager() {
    }

    public static ConversationManager getInstance() {
        return ConversationManagerHolder.INSTANCE;
    }

    public ConversationManager setListener(ConversationListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 加载单聊会话列表（置顶在前，其余按最新消息时间倒序）
     */
    public void load() {
        final ConversationListener target = listener;
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (target != null) {
                    target.onConversationsLoaded(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (target != null) {
                    target.onLoadError(errorCode);
                }
            }
        }, Conversation.ConversationType.PRIVATE);
    }
}
