/*
 * Serializable goods bean, so it can travel in an Intent extra; its only logic maps the text
 * picked flag to 0 or 1.
 */
package app.valrelin.a15246.model.javabean;

import java.io.Serializable;

/**
 * A goods the guider can link to a post.
 */
public class ProductInfoBean implements Serializable {

    private String localItemId;
    private String itemType;
    private String title;
    private String picUrl;
    /**
     * Price and commission are doubles, unlike the text commissions in GroupListBean.
     */
    private double price;
    private double commission;
    /**
     * An int flag read as given; no values are named here.
     */
    private int isPreSale;
    /**
     * Kept as text while the getter returns int, so the getter and setter types differ.
     */
    private String isSelect;

    /** 1 when the goods is picked. */
    public int getIsSelect() {
        // Only the exact text "1" gives 1; null, " 1", "true" and "0" all give 0.
        return "1".equals(isSelect) ? 1 : 0;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getLocalItemId() {
        return localItemId;
    }

    public void setLocalItemId(String localItemId) {
        this.localItemId = localItemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public int getIsPreSale() {
        return isPreSale;
    }

    public void setIsPreSale(int isPreSale) {
        this.isPreSale = isPreSale;
    }
}
