/*
 * Describes one performance record together with the goods in it. The outer bean keeps the record,
 * money and customer ids, the amount and the type as text. The nested GoodsBean holds one line of
 * goods: picture path, price, title, SKU and two counts, num and itemNum. Every numeric-looking
 * value is a String, so any arithmetic needs parsing by the caller.
 */
package app.valrelin.a15246.model.javabean.achievement;

import java.util.List;

/**
 * One performance (achievement) record with its customer, store and goods.
 */
public class AchievementDetailBean {

    private String recordId;
    private String moneyId;
    /**
     * Amount and type are plain text, and this class does no parsing or checking, so a null or
     * non-numeric value passes through unchanged.
     */
    private String archievementAmount;
    private String archievementType;
    private String customerId;
    private String customerName;
    private String storeName;
    /**
     * Null until setItemList is called, so code that walks it must allow for null as well as for
     * an empty list.
     */
    private List<GoodsBean> itemList;

    /**
     * Static nested, so a GoodsBean can be built without an outer record instance.
     */
    public static class GoodsBean {

        private String picPath;
        private String productPrice;
        private String title;
        private String productSKU;
        /**
         * num and itemNum are two separate text counts; nothing here links them or checks that
         * they hold numbers.
         */
        private String num;
        private String itemNum;

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProductSKU() {
            return productSKU;
        }

        public void setProductSKU(String productSKU) {
            this.productSKU = productSKU;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }

    public String getArchievementAmount() {
        return archievementAmount;
    }

    public void setArchievementAmount(String archievementAmount) {
        this.archievementAmount = archievementAmount;
    }

    public String getArchievementType() {
        return archievementType;
    }

    public void setArchievementType(String archievementType) {
        this.archievementType = archievementType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<GoodsBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getItemList.
     */
    public void setItemList(List<GoodsBean> itemList) {
        this.itemList = itemList;
    }
}
