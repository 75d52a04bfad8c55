/*
 * Holds the shop sign's texts and links as plain fields. Only the show-info flag has logic,
 * turning its stored text into an int.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

/**
 * The shop sign: background, name, notice and whether the shop info shows.
 */
public class ShopSignItemBean {

    private String logoUrl;
    private String shopBack;
    private String shopName;
    private String shopNotice;
    /**
     * modularScale is a raw string kept as set, and ShopSignModularBean carries a separate field
     * of the same name.
     */
    private String modularScale;
    private String isShowShopInfo;

    /** 1 shows the shop name and notice on the sign. */
    public int getIsShowShopInfo() {
        // The text is trimmed and then parsed, so " 1 " gives 1, while null or text such as "yes"
        // gives 0. The getter returns an int even though the setter takes a String.
        try {
            return isShowShopInfo == null ? 0 : Integer.parseInt(isShowShopInfo.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setIsShowShopInfo(String isShowShopInfo) {
        this.isShowShopInfo = isShowShopInfo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getShopBack() {
        return shopBack;
    }

    public void setShopBack(String shopBack) {
        this.shopBack = shopBack;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public void setShopNotice(String shopNotice) {
        this.shopNotice = shopNotice;
    }

    public String getModularScale() {
        return modularScale;
    }

    public void setModularScale(String modularScale) {
        this.modularScale = modularScale;
    }
}
