package com.sylarix.rongcloud.message;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 资讯（文章）消息
 */
@MessageTag(value = "UC:ArticleMessage", flag = MessageTag.ISCOUNTED)
public class CustomizeInfoMsg extends MessageContent {
    private String title;
    private String picUrl;
    private String articleId;

    public CustomizeInfoMsg() {
    }

    public CustomizeInfoMsg(byte[] data) {
        com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSON.parseObject(new String(data, Charset.forName("UTF-8")));
        if (obj != null) {
            this.title = obj.getString("title");
            this.picUrl = obj.getString("picUrl");
            this.articleId = obj.getString("articleId");
        }
    }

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

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * 消息体的JSON文本
     */
    @Override
    public byte[] encode() {
        return com.alibaba.fastjson.JSON.toJSONString(this).getBytes(Charset.forName("UTF-8"));
    }
}
