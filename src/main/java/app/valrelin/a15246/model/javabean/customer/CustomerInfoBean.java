/*
 * Holds the detail of one customer as plain values with getters and setters and no logic between
 * them, so whatever fills the bean decides every value. Nearly every value is kept as a string
 * exactly as received, including counts, amounts, levels and flags, so any arithmetic or
 * comparison means parsing first. The only primitive is the service-guider flag. Remarks come as a
 * list of the nested CustomerRemark type, next to a separate total string.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.util.List;

/**
 * A customer's detail: identity, VIP level, consumption and remarks.
 */
public class CustomerInfoBean {

    /**
     * Every string field stays null until its setter is called; nothing here supplies defaults or
     * checks formats.
     */
    private String customerId;
    private String customerName;
    private String nickName;
    private String remark;
    private String mobile;
    private String picUrl;
    private String sex;
    private String svipLabel;
    private String storeName;
    /**
     * Both VIP levels are strings, so comparing them needs parsing: a plain string comparison puts
     * "10" before "9".
     */
    private String currentVIPLevel;
    private String maxVIPLevel;
    /**
     * consumetotal, mconsumeptotal, ordernum and accountAmount are strings, so "12.50" and "" are
     * both accepted and callers must parse them and handle failures.
     */
    private String consumetotal;
    private String mconsumeptotal;
    private String ordernum;
    private String accountAmount;
    /**
     * recentLoginTime and distance are unparsed strings with no format or unit enforced here.
     */
    private String recentLoginTime;
    private String distance;
    /**
     * These is-prefixed flags are strings, so their values are whatever the source sends; this
     * class compares none of them.
     */
    private String isApplyUpdating;
    private String isCommentBlack;
    private String isOpenWallet;
    /**
     * The one primitive field: it reads false until set, while the strings read null.
     */
    private boolean isServiceGuider;
    private String totalCouponNum;
    private String totalPointNum;
    /**
     * A count kept apart from customerRemarkList; nothing keeps the two in step, so the list may
     * hold a different number of entries.
     */
    private String totalCustomerRemark;
    /**
     * Null until set; the setter stores the caller's list itself and the getter returns that same
     * reference, so edits through either side show in the bean.
     */
    private List<CustomerRemark> customerRemarkList;

    public boolean getIsServiceGuider() {
        return isServiceGuider;
    }

    public void setIsServiceGuider(boolean isServiceGuider) {
        this.isServiceGuider = isServiceGuider;
    }

    /**
     * One remark of the customer; it is static, so it holds no reference to an enclosing
     * CustomerInfoBean and can be built on its own as a list element.
     */
    public static class CustomerRemark {

        private String customerRemark;
        /**
         * The time is an unparsed string, so ordering remarks by it needs parsing or relies on the
         * order of the list.
         */
        private String customerRemarkTime;

        public String getCustomerRemark() {
            return customerRemark;
        }

        public void setCustomerRemark(String customerRemark) {
            this.customerRemark = customerRemark;
        }

        public String getCustomerRemarkTime() {
            return customerRemarkTime;
        }

        public void setCustomerRemarkTime(String customerRemarkTime) {
            this.customerRemarkTime = customerRemarkTime;
        }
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSvipLabel() {
        return svipLabel;
    }

    public void setSvipLabel(String svipLabel) {
        this.svipLabel = svipLabel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCurrentVIPLevel() {
        return currentVIPLevel;
    }

    public void setCurrentVIPLevel(String currentVIPLevel) {
        this.currentVIPLevel = currentVIPLevel;
    }

    public String getMaxVIPLevel() {
        return maxVIPLevel;
    }

    public void setMaxVIPLevel(String maxVIPLevel) {
        this.maxVIPLevel = maxVIPLevel;
    }

    public String getConsumetotal() {
        return consumetotal;
    }

    public void setConsumetotal(String consumetotal) {
        this.consumetotal = consumetotal;
    }

    public String getMconsumeptotal() {
        return mconsumeptotal;
    }

    public void setMconsumeptotal(String mconsumeptotal) {
        this.mconsumeptotal = mconsumeptotal;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getRecentLoginTime() {
        return recentLoginTime;
    }

    public void setRecentLoginTime(String recentLoginTime) {
        this.recentLoginTime = recentLoginTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIsApplyUpdating() {
        return isApplyUpdating;
    }

    public void setIsApplyUpdating(String isApplyUpdating) {
        this.isApplyUpdating = isApplyUpdating;
    }

    public String getIsCommentBlack() {
        return isCommentBlack;
    }

    public void setIsCommentBlack(String isCommentBlack) {
        this.isCommentBlack = isCommentBlack;
    }

    public String getIsOpenWallet() {
        return isOpenWallet;
    }

    public void setIsOpenWallet(String isOpenWallet) {
        this.isOpenWallet = isOpenWallet;
    }

    public String getTotalCouponNum() {
        return totalCouponNum;
    }

    public void setTotalCouponNum(String totalCouponNum) {
        this.totalCouponNum = totalCouponNum;
    }

    public String getTotalPointNum() {
        return totalPointNum;
    }

    public void setTotalPointNum(String totalPointNum) {
        this.totalPointNum = totalPointNum;
    }

    public String getTotalCustomerRemark() {
        return totalCustomerRemark;
    }

    public void setTotalCustomerRemark(String totalCustomerRemark) {
        this.totalCustomerRemark = totalCustomerRemark;
    }

    public List<CustomerRemark> getCustomerRemarkList() {
        return customerRemarkList;
    }

    public void setCustomerRemarkList(List<CustomerRemark> customerRemarkList) {
        this.customerRemarkList = customerRemarkList;
    }
}
