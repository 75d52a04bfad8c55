/*
 * Holds the sales figures for one live show: a total order amount and one ItemList entry per goods
 * item, each with a title, price, amount, count and picture link. Every value is a string passed
 * through unchanged, so any arithmetic or formatting happens wherever these are read.
 */
package app.valrelin.a15246.model.javabean.liveShow;

import java.util.List;

public class LiveItemStatisticBean {

    private String totalOrderAmount;
    /**
     * Null when never set; the getter does not substitute an empty list, so callers check before
     * iterating.
     */
    private List<ItemList> itemList;

    /**
     * Static nested, so entries can be built without an enclosing LiveItemStatisticBean instance.
     */
    public static class ItemList {

        private String title;
        /** Price, sales amount and number sold during the live, as the server formats them. */
        private String price;
        private String orderAmount;
        private String orderNum;
        private String picUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public List<ItemList> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }
}
