/*
 * Filters incoming RongIM messages down to custom live messages for the manager's current room.
 * Each match goes to the manager's listener on the UI thread through ReceivedMessageRunnable.
 */
package com.sylarix.rongcloud;

import android.text.TextUtils;

import com.sylarix.rongcloud.message.CustomizeLiveMsg;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 聊天室消息接收的监听器
 */
class ChatRoomReceiveListener implements RongIMClient.OnReceiveMessageListener {

    final ChatRoomManager manager;

    ChatRoomReceiveListener(ChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onReceived(Message message, int i) {
        //判断是否为当前聊天室的自定义消息
        if (message != null && message.getContent() instanceof CustomizeLiveMsg
                && !TextUtils.isEmpty(message.getTargetId()) && message.getTargetId().equals(manager.roomId)) {

            // Skipped when no listener is set, so messages that arrive before setListener are not
            // delivered.
            if (manager.listener != null) {
                //切换到主线程处理
                manager.activity.runOnUiThread(new ReceivedMessageRunnable(this, message));
            }
        }

        // Returns false for every message, matched or not.
        return false;
    }

}
