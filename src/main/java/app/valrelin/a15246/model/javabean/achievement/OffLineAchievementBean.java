/*
 * Models offline store performance in three nested levels. The outer bean holds a count and a
 * total amount. Each StoreOrderBean holds one record with its type, amount, customer, time and
 * items. Each OrderItemBean holds one item's title and picture path. Every list is null until set
 * and is held by reference, so code walking the tree must check each level.
 */
package app.valrelin.a15246.model.javabean.achievement;

import java.util.List;

public class OffLineAchievementBean {

    /**
     * total is an int count set separately from storeOrderList; a total of 30 with 10 orders held
     * is accepted, because nothing keeps the two equal.
     */
    private int total;
    private String totalOutlineAmount;
    private List<StoreOrderBean> storeOrderList;

    public static class StoreOrderBean {

        /**
         * Each order keeps its own topFloatStr, recordId, type, amount, customer name and time as
         * plain text, with no checks or parsing.
         */
        private String topFloatStr;
        private String recordId;
        private String archievementType;
        private String archievementAmount;
        private String customerName;
        private String time;
        /**
         * Items of this one order only; null until setItemList is called.
         */
        private List<OrderItemBean> itemList;

        /**
         * Nested two levels deep, so outside code names it
         * OffLineAchievementBean.StoreOrderBean.OrderItemBean. Being static, it needs no outer
         * instance.
         */
        public static class OrderItemBean {

            private String title;
            private String picPath;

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
        }

        public String getTopFloatStr() {
            return topFloatStr;
        }

        public void setTopFloatStr(String topFloatStr) {
            this.topFloatStr = topFloatStr;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getArchievementType() {
            return archievementType;
        }

        public void setArchievementType(String archievementType) {
            this.archievementType = archievementType;
        }

        public String getArchievementAmount() {
            return archievementAmount;
        }

        public void setArchievementAmount(String archievementAmount) {
            this.archievementAmount = archievementAmount;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<OrderItemBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<OrderItemBean> itemList) {
            this.itemList = itemList;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalOutlineAmount() {
        return totalOutlineAmount;
    }

    public void setTotalOutlineAmount(String totalOutlineAmount) {
        this.totalOutlineAmount = totalOutlineAmount;
    }

    public List<StoreOrderBean> getStoreOrderList() {
        return storeOrderList;
    }

    public void setStoreOrderList(List<StoreOrderBean> storeOrderList) {
        this.storeOrderList = storeOrderList;
    }
}
