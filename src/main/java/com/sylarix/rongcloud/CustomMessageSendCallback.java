/*
 * Reports chat-room custom message sends back to ChatRoomManager's listener. A successful send is
 * echoed with a true flag, and a failure calls onError; the local-save step is only logged.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import com.sylarix.rongcloud.message.CustomizeLiveMsg;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 自定义消息发送回调
 */
class CustomMessageSendCallback implements IRongCallback.ISendMessageCallback {

    final ChatRoomManager manager;

    CustomMessageSendCallback(ChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAttached(Message message) {
        Log.i(ChatRoomManager.TAG, "消息保存数据库成功");

    }

    @Override
    public void onSuccess(Message message) {
        Log.i(ChatRoomManager.TAG, "消息发送成功");

        if (manager.listener != null && message.getContent() instanceof CustomizeLiveMsg) {
            // Join (1) and exit (10) notices are not echoed. Any other type, such as 2, goes to
            // onMessage with true, where received messages use false.
            switch (((CustomizeLiveMsg) message.getContent()).getMessageType()) {
                case 1://入聊天室
                case 10://退出聊天室
                    break;
                default:
                    manager.listener.onMessage((CustomizeLiveMsg) message.getContent(), true);
            }
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        Log.i(ChatRoomManager.TAG, "消息发送失败，errorCode = " + errorCode);

        // Unlike onSuccess, this runs for every failed message, including join and exit notices.
        if (manager.listener != null) {
            manager.listener.onError();
        }
    }
}
