package com.sylarix.rongcloud.event;

/**
 * 收到聊天室消息的事件
 */
public class ChatRoomMessageEvent extends MessageEvent {
}
