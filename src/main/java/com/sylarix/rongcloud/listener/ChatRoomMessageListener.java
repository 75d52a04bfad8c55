package com.sylarix.rongcloud.listener;

import com.sylarix.rongcloud.message.CustomizeLiveMsg;

/**
 * 聊天室消息监听
 */
public interface ChatRoomMessageListener {
    /**
     * @param msg    聊天室消息
     * @param isSelf true 为自己发出的消息，false 为收到的消息
     */
    void onMessage(CustomizeLiveMsg msg, boolean isSelf);

    /**
     * 消息发送失败
     */
    void onError();
}
