package com.sylarix.rongcloud.event;

import io.rong.imlib.model.MessageContent;

/**
 * 请求当前会话发出一条消息的事件
 */
public class SendMessageEvent {
    private MessageContent message;

    public MessageContent getMessage() {
        return message;
    }

    public void setMessage(MessageContent message) {
        this.message = message;
    }
}
