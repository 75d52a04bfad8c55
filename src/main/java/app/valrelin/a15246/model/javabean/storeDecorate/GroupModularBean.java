/*
 * Holds a group-buy module's id, type, style, title and icon together with its GroupItemBean list,
 * using plain accessors only.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

import java.util.List;

/**
 * The group-buy module of the shop decoration (modularType 3).
 */
public class GroupModularBean {

    private String modularId;
    private String modularType;
    /**
     * Style, title and icon are plain strings with no defaults, so a module whose values were
     * never set returns null for each.
     */
    private String modularStyle;
    private String modularTitle;
    private String modularIcon;
    /**
     * The list is private and stays null until set. Callers get the same list object back, not a
     * copy.
     */
    private List<GroupItemBean> modularDataList;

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

    public List<GroupItemBean> getModularDataList() {
        return modularDataList;
    }

    public void setModularDataList(List<GroupItemBean> modularDataList) {
        this.modularDataList = modularDataList;
    }
}
