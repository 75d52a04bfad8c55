/*
 * Holds one page of commission records as the server returns them, with the counts and total as
 * strings. Serializable, so a page or one record can go in an Intent extra, and @Keep stops code
 * shrinking from removing or renaming the class.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * One page of commission records: the records, how many there are in all, and the commission they
 * add up to.
 */
@Keep
public class DetailRecordBean implements Serializable {
    /**
     * Number of records in all, as text; it can exceed the size of this page's list.
     */
    private String total;
    /**
     * Summed commission as text, shown as received without parsing.
     */
    private String totalCommission;
    /**
     * This page's records; null when the reply has none.
     */
    private List<CommissionItem> commissionList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public List<CommissionItem> getCommissionList() {
        return commissionList;
    }

    public void setCommissionList(List<CommissionItem> commissionList) {
        this.commissionList = commissionList;
    }

    /**
     * One record: its type and source (1 online), when, what for and how much ("-" for money taken
     * back), and the order, returned goods or refund it came from.
     */
    public static class CommissionItem implements Serializable {
        /**
         * Type as a code; commissionTypeName is the text shown for it.
         */
        private String commissionType;
        private String commissionTypeName;
        /**
         * Creation time as text, shown as received.
         */
        private String createDate;
        private String summary;
        /**
         * Amount as text; a leading "-" marks money taken back.
         */
        private String commission;
        /**
         * Where the record came from; "1" means online.
         */
        private String commissionSource;
        /**
         * orderId, goodsId and moneyId point to the order, returned goods or refund behind the
         * record; which one is set depends on the record.
         */
        private String orderId;
        private String goodsId;
        private String moneyId;

        public String getCommissionType() {
            return commissionType;
        }

        public void setCommissionType(String commissionType) {
            this.commissionType = commissionType;
        }

        public String getCommissionTypeName() {
            return commissionTypeName;
        }

        public void setCommissionTypeName(String commissionTypeName) {
            this.commissionTypeName = commissionTypeName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCommissionSource() {
            return commissionSource;
        }

        public void setCommissionSource(String commissionSource) {
            this.commissionSource = commissionSource;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getMoneyId() {
            return moneyId;
        }

        public void setMoneyId(String moneyId) {
            this.moneyId = moneyId;
        }
    }
}
