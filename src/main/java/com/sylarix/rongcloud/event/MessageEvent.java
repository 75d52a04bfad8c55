package com.sylarix.rongcloud.event;

import io.rong.imlib.model.Message;

/**
 * 收到融云消息的事件
 */
public class MessageEvent {
    private Message message;
    private int left;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * 本批次中剩余未送达的消息数
     */
    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}
