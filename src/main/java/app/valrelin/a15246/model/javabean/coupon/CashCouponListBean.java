/*
 * Pairs a total, kept as a string, with a list of CashCouponBean. The two are set separately, so
 * the total need not equal the list's size.
 */
package app.valrelin.a15246.model.javabean.coupon;

import java.util.List;

public class CashCouponListBean {

    private String total;
    private List<CashCouponBean> couponList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CashCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CashCouponBean> couponList) {
        this.couponList = couponList;
    }
}
