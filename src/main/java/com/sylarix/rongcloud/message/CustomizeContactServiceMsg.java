package com.sylarix.rongcloud.message;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 转接客服消息
 */
@MessageTag(value = "UC:ServiceMessage", flag = MessageTag.ISCOUNTED)
public class CustomizeContactServiceMsg extends MessageContent {
    private String title;

    public CustomizeContactServiceMsg() {
    }

    public CustomizeContactServiceMsg(byte[] data) {
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(new String(data, Charset.forName("UTF-8")));
        if (json != null) {
            this.title = json.getString("title");
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 消息体的JSON文本
     */
    @Override
    public byte[] encode() {
        return com.alibaba.fastjson.JSON.toJSONString(this).getBytes(Charset.forName("UTF-8"));
    }
}
