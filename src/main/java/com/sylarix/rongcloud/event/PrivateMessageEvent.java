package com.sylarix.rongcloud.event;

/**
 * 收到单聊消息的事件
 */
public class PrivateMessageEvent extends MessageEvent {
}
