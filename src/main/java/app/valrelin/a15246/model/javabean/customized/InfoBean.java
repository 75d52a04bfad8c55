/*
 * Describes a news module of the home page: its id, type, style, title and icon as Strings, an
 * item count, and its entries as a list of InfoItemBean. Each method only reads or writes one
 * field.
 */
package app.valrelin.a15246.model.javabean.customized;

import java.util.List;

/**
 * A news module of the home page.
 */
public class InfoBean {

    /**
     * HomeGoodsModulesBean keeps id, type and style as ints, but here they are Strings, so
     * comparing across the two needs parsing or String.valueOf.
     */
    private String modularId;
    private String modularType;
    private String modularStyle;
    private String modularTitle;
    private String modularIcon;
    /**
     * itemTotal is 0 until set and is not tied to the list's size.
     */
    private int itemTotal;
    private List<InfoItemBean> modularDataList;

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

    public int getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
    }

    public List<InfoItemBean> getModularDataList() {
        return modularDataList;
    }

    /**
     * The list is stored by reference, and getModularDataList returns null until it is set.
     */
    public void setModularDataList(List<InfoItemBean> modularDataList) {
        this.modularDataList = modularDataList;
    }
}
