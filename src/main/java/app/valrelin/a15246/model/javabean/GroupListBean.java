/*
 * Holds one page of group buys: a total count kept as text plus a list of GroupBean entries.
 * GroupBean is Serializable, so single entries can go into Intents or Bundles, while the outer
 * class is not. getGroupBean turns a decoration module's group item back into this form.
 */
package app.valrelin.a15246.model.javabean;

import app.valrelin.a15246.model.javabean.storeDecorate.GroupItemBean;
import java.io.Serializable;
import java.util.List;

public class GroupListBean {

    /**
     * Kept as text, so parse it before any arithmetic.
     */
    private String total;
    /**
     * Null until set; no empty list is created here.
     */
    private List<GroupBean> groupList;

    /**
     * Static nested, so it can be built without an outer GroupListBean.
     */
    public static class GroupBean implements Serializable {

        private String groupId;
        private String title;
        private String picUrl;
        private String groupNum;
        /**
         * Both prices are doubles, unlike the commissions, which stay as text.
         */
        private double groupPrice;
        private double price;
        /**
         * Text here, while the module item's status is converted through String.valueOf; for
         * example, 1 becomes "1".
         */
        private String itemStatus;
        private boolean groupEnd;
        private String serverCommission;
        private String spreadCommission;
        /**
         * getGroupBean leaves this flag untouched, so a reused bean keeps its earlier value.
         */
        private boolean selected;

        /** Fills this group buy from a group module's goods and returns it. */
        public GroupBean getGroupBean(GroupItemBean item) {
            // Overwrites every field except selected on this same instance rather than building a
            // new one, so call it on a fresh bean to avoid mixing two entries.
            groupId = item.getGroupId();
            title = item.getTitle();
            picUrl = item.getPicUrl();
            groupNum = item.getGroupNum();
            groupPrice = item.getGroupPrice();
            price = item.getPrice();
            itemStatus = String.valueOf(item.getItemStatus());
            groupEnd = item.isGroupEnd();
            // Commissions are copied as text without parsing, so any value passes through
            // unchanged.
            serverCommission = item.getServerCommission();
            spreadCommission = item.getSpreadCommission();
            // Returning this allows new GroupBean().getGroupBean(item) in one expression.
            return this;
        }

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

        public String getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(String itemStatus) {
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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupBean> groupList) {
        this.groupList = groupList;
    }
}
