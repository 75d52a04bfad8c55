/*
 * Holds one article entry: a numeric id with a text type, title, summary, picture link, creation
 * time, activity start and end times, a store-name string and a check flag. Every field goes
 * through a plain getter and setter with no validation. The class is Serializable, so an entry can
 * be passed whole.
 */
package app.valrelin.a15246.model.javabean.homepage;

import java.io.Serializable;

public class ArticleInfoBean implements Serializable {

    /**
     * An int id, unlike the string ids of the other beans; 0 when unset.
     */
    private int itemWikipediaId;
    private String itemWikipediaType;
    private String title;
    private String summary;
    private String picUrl;
    private String created;
    /**
     * Start and end are kept as unparsed text, so testing whether an activity window is open is
     * left to the caller.
     */
    private String activeStartTime;
    private String activeEndTime;
    /**
     * Held as one string; nothing here splits it into separate names.
     */
    private String storeNameList;
    /**
     * False until setCheck(true) is called.
     */
    private boolean check;

    public int getItemWikipediaId() {
        return itemWikipediaId;
    }

    public void setItemWikipediaId(int itemWikipediaId) {
        this.itemWikipediaId = itemWikipediaId;
    }

    public String getItemWikipediaType() {
        return itemWikipediaType;
    }

    public void setItemWikipediaType(String itemWikipediaType) {
        this.itemWikipediaType = itemWikipediaType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getActiveStartTime() {
        return activeStartTime;
    }

    public void setActiveStartTime(String activeStartTime) {
        this.activeStartTime = activeStartTime;
    }

    public String getActiveEndTime() {
        return activeEndTime;
    }

    public void setActiveEndTime(String activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    public String getStoreNameList() {
        return storeNameList;
    }

    public void setStoreNameList(String storeNameList) {
        this.storeNameList = storeNameList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
