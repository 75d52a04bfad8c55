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

    /**
     * 消息体的JSON文本
     */
    @Override
    public byte[] encode() {
        return com.alibaba.fastjson.JSON.toJSONString(this).getBytes(Charset.forName("UTF-8"));
    }
}
