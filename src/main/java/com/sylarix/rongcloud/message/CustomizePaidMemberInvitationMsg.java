package com.sylarix.rongcloud.message;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 付费会员（黑卡）开卡邀请消息
 */
@MessageTag(value = "UC:VipInviteMessage", flag = MessageTag.ISCOUNTED)
public class CustomizePaidMemberInvitationMsg extends MessageContent {
    private String title;
    private String guiderId;
    private String storeId;

    public CustomizePaidMemberInvitationMsg() {
    }

    public CustomizePaidMemberInvitationMsg(byte[] data) {
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(new String(data, Charset.forName("UTF-8")));
        this.title = json.getString("title");
        this.guiderId = json.getString("guiderId");
        this.storeId = json.getString("storeId");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGuiderId() {
        return guiderId;
    }

    public void setGuiderId(String guiderId) {
        this.guiderId = guiderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * 消息体的JSON文本
     */
    @Override
    public byte[] encode() {
        return com.alibaba.fastjson.JSON.toJSONString(this).getBytes(Charset.forName("UTF-8"));
    }
}
