/*
 * Holds one goods entry of a decoration module as plain fields with accessors and no logic.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

/**
 * One goods of a shop decoration goods module.
 */
public class GoodsItemBean {

    private String localItemId;
    private String title;
    private String picUrl;
    /**
     * price is a String while both commissions are double, so showing them together needs two
     * different conversions.
     */
    private String price;
    /**
     * itemStatus is an int code that nothing here checks, and it reads 0 when unset.
     */
    private int itemStatus;
    /**
     * Unset commissions read 0.0, which cannot be told apart from a real zero commission.
     */
    private double serverCommission;
    private double spreadCommission;

    public String getLocalItemId() {
        return localItemId;
    }

    public void setLocalItemId(String localItemId) {
        this.localItemId = localItemId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public double getServerCommission() {
        return serverCommission;
    }

    public void setServerCommission(double serverCommission) {
        this.serverCommission = serverCommission;
    }

    public double getSpreadCommission() {
        return spreadCommission;
    }

    public void setSpreadCommission(double spreadCommission) {
        this.spreadCommission = spreadCommission;
    }
}
