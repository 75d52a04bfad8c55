/*
 * Holds a count, a tips text and the list of invited customers. Neither class here is
 * Serializable.
 */
package app.valrelin.a15246.model.javabean;

import java.util.List;

public class MyInvitationCustomerListBean {

    /**
     * An int, so it can be used directly; totalTips is separate display text and is not derived
     * from it.
     */
    private int total;
    private String totalTips;
    /**
     * Null until set; total may differ from this list's size, and nothing here keeps them in step.
     */
    private List<InvitationCustomerBean> guiderCustomerList;

    public static class InvitationCustomerBean {

        private String customerId;
        private String customerName;
        private String picUrl;
        /** "0" marks an invitation that has succeeded. */
        private String type;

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

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * Compare with "0".equals(getType()), so that a null type reads as not succeeded.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalTips() {
        return totalTips;
    }

    public void setTotalTips(String totalTips) {
        this.totalTips = totalTips;
    }

    public List<InvitationCustomerBean> getGuiderCustomerList() {
        return guiderCustomerList;
    }

    public void setGuiderCustomerList(List<InvitationCustomerBean> guiderCustomerList) {
        this.guiderCustomerList = guiderCustomerList;
    }
}
