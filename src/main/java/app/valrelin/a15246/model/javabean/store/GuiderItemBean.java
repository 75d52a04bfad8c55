/*
 * Holds one goods's sharing data as plain fields, each with a getter and a setter and no logic, so
 * every value comes back exactly as it was set. A field never set keeps Java's default: null for
 * the texts and links, 0 for the numbers.
 */
package app.valrelin.a15246.model.javabean.store;

/**
 * A goods as the guider shares it: poster texts and pictures, prices and mini program codes.
 */
public class GuiderItemBean {

    private String title;
    private String picUrl;
    /**
     * Prices here are double, while the shop list and decoration goods beans keep price as a
     * String, so showing one needs number formatting, e.g. 9.9 rather than a ready text.
     */
    private double price;
    private double memberPrice;
    /**
     * This is an int flag rather than a boolean, and nothing here limits it to 0 or 1; an unset
     * value reads as 0.
     */
    private int isPromotion;
    private String levelName;
    private String posterSellPoint;
    private String itemDetailPosterUrl;
    private String publicZonePicUrl;
    private String bottomPublicZonePicUrl;
    /**
     * The share code, poster and zone pictures are only kept as link strings; nothing here checks
     * or loads them.
     */
    private String shareCodeUrl;
    /**
     * The mini program user name and QR code are independent fields, and setting one never fills
     * the other.
     */
    private String wxMiniProgramUserName;
    private String wxMiniProgramQrCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getPosterSellPoint() {
        return posterSellPoint;
    }

    public void setPosterSellPoint(String posterSellPoint) {
        this.posterSellPoint = posterSellPoint;
    }

    public String getItemDetailPosterUrl() {
        return itemDetailPosterUrl;
    }

    public void setItemDetailPosterUrl(String itemDetailPosterUrl) {
        this.itemDetailPosterUrl = itemDetailPosterUrl;
    }

    public String getPublicZonePicUrl() {
        return publicZonePicUrl;
    }

    public void setPublicZonePicUrl(String publicZonePicUrl) {
        this.publicZonePicUrl = publicZonePicUrl;
    }

    public String getBottomPublicZonePicUrl() {
        return bottomPublicZonePicUrl;
    }

    public void setBottomPublicZonePicUrl(String bottomPublicZonePicUrl) {
        this.bottomPublicZonePicUrl = bottomPublicZonePicUrl;
    }

    public String getShareCodeUrl() {
        return shareCodeUrl;
    }

    public void setShareCodeUrl(String shareCodeUrl) {
        this.shareCodeUrl = shareCodeUrl;
    }

    public String getWxMiniProgramUserName() {
        return wxMiniProgramUserName;
    }

    public void setWxMiniProgramUserName(String wxMiniProgramUserName) {
        this.wxMiniProgramUserName = wxMiniProgramUserName;
    }

    public String getWxMiniProgramQrCode() {
        return wxMiniProgramQrCode;
    }

    public void setWxMiniProgramQrCode(String wxMiniProgramQrCode) {
        this.wxMiniProgramQrCode = wxMiniProgramQrCode;
    }
}
