package com.sylarix.rongcloud.message;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 直播聊天室消息。messageType：0 聊天，1 进入，3 推荐商品，4 取消推荐，9 踢出，10 退出，11 直播结束
 */
@MessageTag(value = "UC:LiveMessage", flag = MessageTag.ISCOUNTED)
public class CustomizeLiveMsg extends MessageContent {
    private int messageType;
    private String content;
    private String nick;
    private String avatar;
    private String senderId;
    private int senderType;
    private int isOwnMember;
    private String level;
    private String bannedId;
    private String itemId;
    private String picUrl;
    private String storeId;

    public CustomizeLiveMsg() {
    }

    public CustomizeLiveMsg(byte[] data) {
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(new String(data, Charset.forName("UTF-8")));
        messageType = json.getIntValue("messageType");
        content = json.getString("content");
        nick = json.getString("nick");
        avatar = json.getString("avatar");
        senderId = json.getString("senderId");
        senderType = json.getIntValue("senderType");
        isOwnMember = json.getIntValue("isOwnMember");
        level = json.getString("level");
        bannedId = json.getString("bannedId");
        itemId = json.getString("itemId");
        picUrl = json.getString("picUrl");
        storeId = json.getString("storeId");
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public int getIsOwnMember() {
        return isOwnMember;
    }

    public void setIsOwnMember(int isOwnMember) {
        this.isOwnMember = isOwnMember;
    }

    /**
     * 发送者是否为该直播间的成员（isOwnMember 为 1）
     */
    public boolean isOwnMember() {
        return isOwnMember == 1;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBannedId() {
        return bannedId;
    }

    public void setBannedId(String bannedId) {
        this.bannedId = bannedId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String toString() {
        return "CustomizeLiveMsg{messageType=" + messageType + ", nick=" + nick + ", content=" + content + "}";
    }

    /**
     * 消息体的JSON文本
     */
    @Override
    public byte[] encode() {
        return com.alibaba.fastjson.JSON.toJSONString(this).getBytes(Charset.forName("UTF-8"));
    }
}
