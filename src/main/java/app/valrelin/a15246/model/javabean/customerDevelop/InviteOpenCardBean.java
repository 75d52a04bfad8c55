/*
 * Carries invite-to-open-card data: a total with a tip text, a share URL, a total reward amount, a
 * list of per-customer records, and a reward flag with its amount, title and subtitle. Every value
 * is kept as a String. Only the flag getter interprets its value, turning the stored string into a
 * boolean. RecordListBean holds one entry of recordList and does no parsing either.
 */
package app.valrelin.a15246.model.javabean.customerDevelop;

import java.util.List;

public class InviteOpenCardBean {

    private String total;
    /**
     * Stored as given; total is a String, so no count or format is checked here.
     */
    private String totalTips;
    private String shareUrl;
    private String totalInviteOpenCardRewardAmount;

    public String getTotal() {

        return total;
    }

    public void setTotal(String total) {

        this.total = total;
    }

    public String getTotalTips() {

        return totalTips;
    }

    public void setTotalTips(String totalTips) {

        this.totalTips = totalTips;
    }

    public String getShareUrl() {

        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {

        this.shareUrl = shareUrl;
    }

    /**
     * Returns the stored list itself, or null until setRecordList is called; edits through it show
     * in this bean.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    private List<RecordListBean> recordList;

    /**
     * True only when the stored string is exactly "1". Null, "0" or " 1" all give false, and
     * calling equals on the literal keeps a null value from throwing.
     */
    public boolean getIsInviteOpenCardReward() {
        return "1".equals(isInviteOpenCardReward);
    }

    /**
     * Stores the raw flag string as given.
     */
    public void setIsInviteOpenCardReward(String isInviteOpenCardReward) {
        this.isInviteOpenCardReward = isInviteOpenCardReward;
    }

    private String isInviteOpenCardReward;
    /**
     * The amount, title and subtitle are kept apart from the flag, so their getters return values
     * even when getIsInviteOpenCardReward is false.
     */
    private String inviteOpenCardRewardAmount;
    private String inviteOpenCardRewardAmountTitle;
    private String inviteOpenCardRewardAmountSubTitle;

    public String getInviteOpenCardRewardAmount() {
        return inviteOpenCardRewardAmount;
    }

    public void setInviteOpenCardRewardAmount(String inviteOpenCardRewardAmount) {
        this.inviteOpenCardRewardAmount = inviteOpenCardRewardAmount;
    }


    public String getInviteOpenCardRewardAmountTitle() {
        return inviteOpenCardRewardAmountTitle;
    }

    public void setInviteOpenCardRewardAmountTitle(String inviteOpenCardRewardAmountTitle) {
        this.inviteOpenCardRewardAmountTitle = inviteOpenCardRewardAmountTitle;
    }

    public String getInviteOpenCardRewardAmountSubTitle() {
        return inviteOpenCardRewardAmountSubTitle;
    }

    public void setInviteOpenCardRewardAmountSubTitle(String inviteOpenCardRewardAmountSubTitle) {
        this.inviteOpenCardRewardAmountSubTitle = inviteOpenCardRewardAmountSubTitle;
    }

    /**
     * Held as its own string; nothing here sums the per-record amounts in recordList to produce
     * it.
     */
    public String getTotalInviteOpenCardRewardAmount() {
        return totalInviteOpenCardRewardAmount;
    }

    public void setTotalInviteOpenCardRewardAmount(String totalInviteOpenCardRewardAmount) {
        this.totalInviteOpenCardRewardAmount = totalInviteOpenCardRewardAmount;
    }

    /**
     * One invited customer: creation time, id, name, picture URL, svip label and reward amount,
     * all Strings passed through unchanged.
     */
    public static class RecordListBean {

        private String customerCreated;
        private String customerId;
        private String customerName;
        private String picUrl;
        private String svipLabel;
        private String inviteOpenCardRewardAmount;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }


        public String getCustomerCreated() {
            return customerCreated;
        }

        public void setCustomerCreated(String customerCreated) {
            this.customerCreated = customerCreated;
        }

        public String getSvipLabel() {
            return svipLabel;
        }

        public void setSvipLabel(String svipLabel) {
            this.svipLabel = svipLabel;
        }

        public String getInviteOpenCardRewardAmount() {
            return inviteOpenCardRewardAmount;
        }

        public void setInviteOpenCardRewardAmount(String inviteOpenCardRewardAmount) {
            this.inviteOpenCardRewardAmount = inviteOpenCardRewardAmount;
        }
    }
}
