/*
 * Holds a total and a list of customer remarks, each with an id, text and creation time as
 * strings, with plain accessors.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.util.List;

public class RemarkBean {

    /**
     * The total is a string kept apart from remarkList; nothing keeps the two in step.
     */
    private String total;
    private List<Remark> remarkList;

    public static class Remark {

        /**
         * Unlike CustomerInfoBean.CustomerRemark, each remark here carries an id, which tells
         * apart two remarks with the same text and time.
         */
        private String remarkId;
        private String customerRemark;
        private String created;

        public String getRemarkId() {
            return remarkId;
        }

        public void setRemarkId(String remarkId) {
            this.remarkId = remarkId;
        }

        public String getCustomerRemark() {
            return customerRemark;
        }

        public void setCustomerRemark(String customerRemark) {
            this.customerRemark = customerRemark;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<Remark> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<Remark> remarkList) {
        this.remarkList = remarkList;
    }
}
