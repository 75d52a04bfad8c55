/*
 * Wraps one decorated-home module with its type, style, id, a payload of any type and an
 * under-sign flag. getItemType maps type and style to a view type number, exposed through the
 * adapter library's MultiItemEntity so a multi-type list can pick a layout per row.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One module of the decorated shop home page, as the decoration list shows it.
 */
public class HomeDataBean<T> implements MultiItemEntity {

    private String modularType;
    private String modularStyle;
    private String modularId;
    /**
     * The payload type is not checked against modularType, so a wrong pairing only shows up when a
     * reader casts it.
     */
    private T data;
    private boolean underShopSign;

    /** View type of a module the decoration list has no layout for. */
    public static final int TYPE_UNKNOWN = 1000;

    /**
     * 100 shop sign (type 1); 101/102 goods (type 2, style 1 or 2); 103 group buy (type 3);
     * 104 coupons (type 4); anything else unknown.
     */
    @Override
    public int getItemType() {
        // toInt turns type and style into ints first. For example, " 2 " with style "2" gives 102,
        // the same type with style null gives 101, and type "x" falls to TYPE_UNKNOWN.
        switch (toInt(modularType)) {
            case 1:
                return 100;
            case 2:
                return toInt(modularStyle) == 2 ? 102 : 101;
            case 3:
                return 103;
            case 4:
                return 104;
            default:
                return TYPE_UNKNOWN;
        }
    }

    /**
     * Returns -1 for null or for text that is not a whole number. -1 matches no case, so such
     * input always ends as unknown.
     */
    private static int toInt(String value) {
        try {
            return value == null ? -1 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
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

    public String getModularId() {
        return modularId;
    }

    public void setModularId(String modularId) {
        this.modularId = modularId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isUnderShopSign() {
        return underShopSign;
    }

    public void setUnderShopSign(boolean underShopSign) {
        this.underShopSign = underShopSign;
    }
}
