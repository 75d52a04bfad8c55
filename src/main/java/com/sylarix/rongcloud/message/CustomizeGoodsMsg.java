package com.sylarix.rongcloud.message;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 商品消息
 */
@MessageTag(value = "UC:ItemMessage", flag = MessageTag.ISCOUNTED)
public class CustomizeGoodsMsg extends MessageContent {
    private String title;
    private String picUrl;
    private String itemId;
    private String price;
    private String storeId;
    private String guiderId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGuiderId() {
        return guiderId;
    }

    public void setGuiderId(String guiderId) {
        this.guiderId = guiderId;
    }

    public CustomizeGoodsMsg() {
    }

    public CustomizeGoodsMsg(byte[] data) {
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(new String(data, Charset.forName("UTF-8")));
        this.title = json.getString("title");
        this.picUrl = json.getString("picUrl");
        this.itemId = json.getString("itemId");
        this.price = json.getString("price");
        this.storeId = json.getString("storeId");
        this.guiderId = json.getString("guiderId");
    }

    /**
     * 消息体的JSON文本
     */
    @Override
    public byte[] encode() {
        return com.alibaba.fastjson.JSON.toJSONString(this).getBytes(Charset.forName("UTF-8"));
    }
}
