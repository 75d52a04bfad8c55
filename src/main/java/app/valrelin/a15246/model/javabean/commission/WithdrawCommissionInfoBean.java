/*
 * Describes a withdrawal offer: a commission amount, lower and upper amount limits, a tip text,
 * and the list of WithdrawMethodBean options. The class is Serializable and so is
 * WithdrawMethodBean, so an instance can go through Java serialization when the list it holds
 * allows it.
 */
package app.valrelin.a15246.model.javabean.commission;

import java.io.Serializable;
import java.util.List;

public class WithdrawCommissionInfoBean implements Serializable {

    /**
     * All three amounts are doubles, so sums or comparisons of them carry binary rounding; for
     * example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double enableWithdrawCommission;
    private double minWithdrawAmount;
    private double maxWithdrawAmount;
    private String withdrawTips;
    /**
     * Null until set, and the getter hands back that same list, so changes a caller makes through
     * it show up in this bean.
     */
    private List<WithdrawMethodBean> withdrawMethodList;

    public double getEnableWithdrawCommission() {
        return enableWithdrawCommission;
    }

    public void setEnableWithdrawCommission(double enableWithdrawCommission) {
        this.enableWithdrawCommission = enableWithdrawCommission;
    }

    public double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public void setMinWithdrawAmount(double minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public double getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public void setMaxWithdrawAmount(double maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
    }

    public String getWithdrawTips() {
        return withdrawTips;
    }

    public void setWithdrawTips(String withdrawTips) {
        this.withdrawTips = withdrawTips;
    }

    public List<WithdrawMethodBean> getWithdrawMethodList() {
        return withdrawMethodList;
    }

    public void setWithdrawMethodList(List<WithdrawMethodBean> withdrawMethodList) {
        this.withdrawMethodList = withdrawMethodList;
    }
}
