/*
 * A plain data holder with getters and setters only; no field is checked, converted or derived
 * here.
 */
package com.sylarix.androidframe.common.javabean;

/**
 * 广告、轮播图等的跳转数据：type 决定打开方式（见 PageNavigator.openByModelType），
 * linkId、linkValue、url 是跳转目标。
 */
public class BaseModel {

    private String id;
    /**
     * 0 when never set, which the navigation code receives as it is.
     */
    private int type;
    private String title;
    private String content;
    /**
     * The price is kept as text and is passed on as given, without numeric parsing.
     */
    private String price;
    /**
     * The image to display, separate from url, which is a link target.
     */
    private String picUrl;
    private String url;
    /**
     * linkId and linkValue are only stored here; their meaning depends on type.
     */
    private String linkId;
    private String linkValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }
}
