/*
 * Carries one live show task through its life: the values the task list shows, those used when
 * starting, and afterwards its totals and sharing text. It is Serializable, and every field is a
 * String, int or boolean, so a whole task can be written out with Java serialization as one
 * object. As a MultiItemEntity it picks the list row layout through getItemType, which returns
 * liveTaskStatus unchanged. getLiveHourInt turns the textual liveHour into an int with a fallback,
 * so callers need not parse it themselves.
 */
package app.valrelin.a15246.model.javabean.liveShow;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A live show task of the guider: when, what, its state and its figures.
 */
public class LiveTaskBean implements Serializable, MultiItemEntity {

    private int liveId;
    private String liveTitle;
    private String livePicUrl;
    private String liveTaskDescription;
    /**
     * Doubles as the row view type through getItemType, so changing it moves the task to a
     * different row layout.
     */
    private int liveTaskStatus;
    /**
     * Independent of liveTaskStatus; nothing here keeps the two in step, and both read 0 when
     * absent.
     */
    private int liveStatus;
    private String startTime;
    /**
     * Kept as raw text that may be null, blank or non-numeric; read it through getLiveHourInt when
     * a number is needed.
     */
    private String liveHour;
    /**
     * These flags and ids are plain ints, so a missing value reads as 0, the same as an explicit
     * 0.
     */
    private int isTimeToLive;
    private int isOpenRemind;
    private int calID;
    /**
     * itemNum is an int while totalItemNum is text; neither is derived from the other.
     */
    private int itemNum;
    private String totalItemNum;
    private String totalOrderAmount;
    private String audienceNum;
    private String anchorNick;
    private String anchorLogoUrl;
    private String watermarkUrl;
    private String shareTitle;
    private String shareSummary;
    private String shareUrl;
    private boolean showHead;

    /** The planned length in minutes; 60 when none or none readable is given. */
    public int getLiveHourInt() {
        // Every input either returns from the try or lands in the catch, so the method never
        // throws on bad text.
        try {
            // Trims before both the blank check and the parse, so " 90 " gives 90 and "   " gives
            // 60; a parsable value such as "0" or "-5" is returned as it stands.
            return liveHour == null || liveHour.trim().isEmpty() ? 60 : Integer.parseInt(liveHour.trim());
        } catch (NumberFormatException e) {
            // Reached for text such as "1.5", "90min" or "3000000000", which is beyond int range;
            // all three give 60.
            return 60;
        }
    }

    /** The list row: 1 a task to confirm, 2 a task to start (LiveTaskAdapter's view types). */
    @Override
    public int getItemType() {
        // Any status other than the two listed is passed back as it is, with no check against the
        // adapter's view types.
        return liveTaskStatus;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLivePicUrl() {
        return livePicUrl;
    }

    public void setLivePicUrl(String livePicUrl) {
        this.livePicUrl = livePicUrl;
    }

    public String getLiveTaskDescription() {
        return liveTaskDescription;
    }

    public void setLiveTaskDescription(String liveTaskDescription) {
        this.liveTaskDescription = liveTaskDescription;
    }

    public int getLiveTaskStatus() {
        return liveTaskStatus;
    }

    public void setLiveTaskStatus(int liveTaskStatus) {
        this.liveTaskStatus = liveTaskStatus;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLiveHour() {
        return liveHour;
    }

    public void setLiveHour(String liveHour) {
        this.liveHour = liveHour;
    }

    public int getIsTimeToLive() {
        return isTimeToLive;
    }

    public void setIsTimeToLive(int isTimeToLive) {
        this.isTimeToLive = isTimeToLive;
    }

    public int getIsOpenRemind() {
        return isOpenRemind;
    }

    public void setIsOpenRemind(int isOpenRemind) {
        this.isOpenRemind = isOpenRemind;
    }

    public int getCalID() {
        return calID;
    }

    public void setCalID(int calID) {
        this.calID = calID;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public String getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(String totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public String getAudienceNum() {
        return audienceNum;
    }

    public void setAudienceNum(String audienceNum) {
        this.audienceNum = audienceNum;
    }

    public String getAnchorNick() {
        return anchorNick;
    }

    public void setAnchorNick(String anchorNick) {
        this.anchorNick = anchorNick;
    }

    public String getAnchorLogoUrl() {
        return anchorLogoUrl;
    }

    public void setAnchorLogoUrl(String anchorLogoUrl) {
        this.anchorLogoUrl = anchorLogoUrl;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isShowHead() {
        return showHead;
    }

    public void setShowHead(boolean showHead) {
        this.showHead = showHead;
    }
}
