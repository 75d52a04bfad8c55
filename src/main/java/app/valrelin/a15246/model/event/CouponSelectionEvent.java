/*
 * Carries a list of coupon items from one screen to another. The list reference is stored and
 * returned as given, without a copy.
 */
package app.valrelin.a15246.model.event;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponItemBean;
import java.util.List;

public class CouponSelectionEvent {

    private List<CouponItemBean> couponList;

    public List<CouponItemBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponItemBean> couponList) {
        this.couponList = couponList;
    }
}
