/*
 * Carries one shop decoration module between screens as a mutable holder. It keeps the kind
 * number, a module type and a separate field for each module bean. Nothing clears the other bean
 * fields when one is set, and only the goods bean decides isValid.
 */
package app.valrelin.a15246.model.event;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignItemBean;

/**
 * A shop decoration module handed between the decoration screens: type 1 shop sign, 2 goods, 3 group buy, 4 coupons.
 */
public class CouponModularEvent {

    private int type;
    /**
     * Kept apart from type; nothing here ties its value to type.
     */
    private int modularType;
    private ShopSignItemBean item;
    private GoodsModularBean goodsModularBean;
    private CouponModularBean couponModularBean;
    private GroupModularBean groupModularBean;

    /**
     * Returns the goods bean only; the coupon and group beans have their own getters.
     */
    public GoodsModularBean getModularBean() {
        return goodsModularBean;
    }

    /**
     * Which setModularBean overload runs is chosen at compile time from the argument's declared
     * type.
     */
    public void setModularBean(GoodsModularBean modularBean) {
        this.goodsModularBean = modularBean;
    }

    /**
     * Writes the same field as setCouponModularBean.
     */
    public void setModularBean(CouponModularBean modularBean) {
        this.couponModularBean = modularBean;
    }

    /** A goods module event is applied only when it carries the module. */
    public boolean isValid() {
        // An event that carries only a coupon or group bean returns false.
        return goodsModularBean != null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModularType() {
        return modularType;
    }

    public void setModularType(int modularType) {
        this.modularType = modularType;
    }

    public ShopSignItemBean getItem() {
        return item;
    }

    public void setItem(ShopSignItemBean item) {
        this.item = item;
    }

    public CouponModularBean getCouponModularBean() {
        return couponModularBean;
    }

    public void setCouponModularBean(CouponModularBean couponModularBean) {
        this.couponModularBean = couponModularBean;
    }

    public GroupModularBean getGroupModularBean() {
        return groupModularBean;
    }

    public void setGroupModularBean(GroupModularBean groupModularBean) {
        this.groupModularBean = groupModularBean;
    }
}
