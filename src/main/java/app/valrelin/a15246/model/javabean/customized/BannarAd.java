/*
 * Holds one picture module of a page with its type, style, size, titles and a list of BannerAdBean
 * pictures. Unlike BaseDataBean, size values stay raw strings here with no conversion, so callers
 * parse width and height themselves. isShowSpace is the only int and reads 0 until set. The
 * picture list is null until set and is returned as the stored reference.
 */
package app.valrelin.a15246.model.javabean.customized;

import java.util.List;

/**
 * A carousel or picture module of the home page: its pictures and layout flags.
 */
public class BannarAd {

    /**
     * Type and style are kept as strings and not interpreted here; BaseDataBean turns values of
     * the same kind into view types in getItemType.
     */
    private String modularType;
    private String modularStyle;
    private String modularHeight;
    private String modularWidth;
    private String modularTitle;
    private String modularSubTitle;
    private int isShowSpace;
    private List<BannerAdBean> modularDataList;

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

    public String getModularHeight() {
        return modularHeight;
    }

    public void setModularHeight(String modularHeight) {
        this.modularHeight = modularHeight;
    }

    public String getModularWidth() {
        return modularWidth;
    }

    public void setModularWidth(String modularWidth) {
        this.modularWidth = modularWidth;
    }

    public String getModularTitle() {
        return modularTitle;
    }

    public void setModularTitle(String modularTitle) {
        this.modularTitle = modularTitle;
    }

    public String getModularSubTitle() {
        return modularSubTitle;
    }

    public void setModularSubTitle(String modularSubTitle) {
        this.modularSubTitle = modularSubTitle;
    }

    public int getIsShowSpace() {
        return isShowSpace;
    }

    public void setIsShowSpace(int isShowSpace) {
        this.isShowSpace = isShowSpace;
    }

    public List<BannerAdBean> getModularDataList() {
        return modularDataList;
    }

    public void setModularDataList(List<BannerAdBean> modularDataList) {
        this.modularDataList = modularDataList;
    }
}
