/*
 * Holds one goods line of an order as plain fields with getters and setters and no logic.
 * OrderOffLineBean keeps an array of these, and OrderOfflineListBean wraps each one in its own
 * one-element array to give it a list row. Being Serializable, instances can go through Java
 * serialization. Since no serialVersionUID is declared, Java derives one from the class's shape,
 * so adding or removing fields changes it.
 */
package app.valrelin.a15246.model.javabean.order;

import java.io.Serializable;

/**
 * One goods line of an order.
 */
public class OrderGoodsBean implements Serializable {

    private String title;
    private String picPath;
    private String productSKU;
    /**
     * Prices and commissions are plain doubles; no setter rounds them, checks their sign or keeps
     * productPrice and originalPrice in any order.
     */
    private double productPrice;
    private double originalPrice;
    private int num;
    /**
     * Nothing ties returnNum to num, so a return count above the bought count is stored as given.
     */
    private int returnNum;
    private String itemNum;
    private String discountTag;
    private double commission;
    private double serverCommission;
    private double spreadCommission;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getProductSKU() {
        return productSKU;
    }

    public void setProductSKU(String productSKU) {
        this.productSKU = productSKU;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getDiscountTag() {
        return discountTag;
    }

    public void setDiscountTag(String discountTag) {
        this.discountTag = discountTag;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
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
