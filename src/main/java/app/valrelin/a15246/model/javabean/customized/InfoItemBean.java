/*
 * Holds one entry of a news module, either a news item or a guider activity, as nine Strings with
 * a getter and setter each; no field is parsed or checked.
 */
package app.valrelin.a15246.model.javabean.customized;

/**
 * One news entry or guider activity of a news module.
 */
public class InfoItemBean {

    private String itemWikipediaId;
    /**
     * type is free text here; this class does not say which values mark news and which mark an
     * activity.
     */
    private String type;
    private String title;
    private String summary;
    private String picUrl;
    /**
     * created, startTime and endTime are plain text, so ordering or comparing them needs parsing
     * first; compared as Strings, "9:00" sorts after "10:00".
     */
    private String created;
    /**
     * activeStatus is a String, not a number or enum, so checks against it must use equals.
     */
    private String activeStatus;
    private String startTime;
    private String endTime;

    public String getItemWikipediaId() {
        return itemWikipediaId;
    }

    public void setItemWikipediaId(String itemWikipediaId) {
        this.itemWikipediaId = itemWikipediaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
