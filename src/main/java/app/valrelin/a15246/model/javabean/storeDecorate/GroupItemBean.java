/*
 * Holds one group-buy goods as plain fields with accessors and no logic, so values come back
 * exactly as set.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

/**
 * One group-buy goods of the group module.
 */
public class GroupItemBean {

    private String groupId;
    private String title;
    private String picUrl;
    private String sellPointTips;
    private String groupNumLabel;
    /**
     * groupNum is a String paired with the groupNumLabel text, and neither is parsed or checked
     * here.
     */
    private String groupNum;
    /**
     * Both prices are double. Nothing keeps groupPrice at or below price, and unset prices read
     * 0.0.
     */
    private double groupPrice;
    private double price;
    /**
     * itemStatus is an int code and groupEnd a separate boolean. The bean never derives one from
     * the other, so a reader sees whatever each was last set to, even if they disagree.
     */
    private int itemStatus;
    private boolean groupEnd;
    /**
     * Commissions are strings here, unlike the double commissions of GoodsItemBean, so code shared
     * across both beans needs to convert.
     */
    private String serverCommission;
    private String spreadCommission;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getSellPointTips() {
        return sellPointTips;
    }

    public void setSellPointTips(String sellPointTips) {
        this.sellPointTips = sellPointTips;
    }

    public String getGroupNumLabel() {
        return groupNumLabel;
    }

    public void setGroupNumLabel(String groupNumLabel) {
        this.groupNumLabel = groupNumLabel;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public boolean isGroupEnd() {
        return groupEnd;
    }

    public void setGroupEnd(boolean groupEnd) {
        this.groupEnd = groupEnd;
    }

    public String getServerCommission() {
        return serverCommission;
    }

    public void setServerCommission(String serverCommission) {
        this.serverCommission = serverCommission;
    }

    public String getSpreadCommission() {
        return spreadCommission;
    }

    public void setSpreadCommission(String spreadCommission) {
        this.spreadCommission = spreadCommission;
    }
}
