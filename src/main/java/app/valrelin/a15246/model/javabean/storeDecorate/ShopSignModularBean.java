/*
 * Holds the sign module's id, type, style and scale with its list of ShopSignItemBean, using plain
 * accessors and no logic.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

import java.util.List;

/**
 * The shop sign module of the shop decoration (modularType 1).
 */
public class ShopSignModularBean {

    private String modularId;
    private String modularType;
    private String modularStyle;
    /**
     * This scale and each item's own modularScale are separate values; setting one never updates
     * the others.
     */
    private String modularScale;
    /**
     * Null until set, and nothing here requires the list to hold exactly one sign.
     */
    private List<ShopSignItemBean> modularDataList;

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

    public String getModularScale() {
        return modularScale;
    }

    public void setModularScale(String modularScale) {
        this.modularScale = modularScale;
    }

    public List<ShopSignItemBean> getModularDataList() {
        return modularDataList;
    }

    public void setModularDataList(List<ShopSignItemBean> modularDataList) {
        this.modularDataList = modularDataList;
    }
}
