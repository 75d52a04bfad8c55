/*
 * Pairs a coupon module's id, type, style, title and icon with its list of CouponItemBean, with no
 * logic beyond the accessors.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

import java.util.List;

/**
 * The coupon module of the shop decoration (modularType 4).
 */
public class CouponModularBean {

    private String modularId;
    /**
     * modularType is kept as a String. HomeDataBean trims and parses its own copy of the type, not
     * this field.
     */
    private String modularType;
    private String modularStyle;
    private String modularTitle;
    private String modularIcon;
    /**
     * The list is public and is also reached through its accessors, so both paths see and replace
     * the same reference; it stays null until set.
     */
    public List<CouponItemBean> modularDataList;

    public List<CouponItemBean> getModularDataList() {
        return modularDataList;
    }

    public void setModularDataList(List<CouponItemBean> modularDataList) {
        this.modularDataList = modularDataList;
    }

    public String getModularId() {
        return modularId;
    }

    public void setModularId(String modularId) {
        this.modularId = modularId;
    }

    public String getModularType() {
        return modularType;
    }

    public void setModularType(String modularType) {
        this.modularType = modularType;
    }

    public String getModularStyle() {
        return modularStyle;
    }

    public void setModularStyle(String modularStyle) {
        this.modularStyle = modularStyle;
    }

    public String getModularTitle() {
        return modularTitle;
    }

    public void setModularTitle(String modularTitle) {
        this.modularTitle = modularTitle;
    }

    public String getModularIcon() {
        return modularIcon;
    }

    public void setModularIcon(String modularIcon) {
        this.modularIcon = modularIcon;
    }
}
