/*
 * Holds what a catering share needs: the guider's name and logo, a share title, a poster picture
 * URL, and the wxCateringProgramUserName, wxCateringShopCodeUrl and wxMiniAppQrCodePicUrl values.
 * All seven are Strings with a getter and setter each and no checks.
 */
package app.valrelin.a15246.model.javabean.guider;

/**
 * What the catering mini program share uses.
 */
public class CateringShareBean {

    /**
     * guiderName and guiderLogo share names with fields of MyInfoBean but are set separately here;
     * nothing links the two beans.
     */
    private String guiderName;
    private String guiderLogo;
    private String shareTitle;
    private String posterPicUrl;
    /**
     * This field is a user name, not a URL, unlike the two wx fields below it.
     */
    private String wxCateringProgramUserName;
    /**
     * Each URL field is null until set, so a share built from a fresh bean has no poster or code
     * to show.
     */
    private String wxCateringShopCodeUrl;
    private String wxMiniAppQrCodePicUrl;

    public String getGuiderName() {
        return guiderName;
    }

    public void setGuiderName(String guiderName) {
        this.guiderName = guiderName;
    }

    public String getGuiderLogo() {
        return guiderLogo;
    }

    public void setGuiderLogo(String guiderLogo) {
        this.guiderLogo = guiderLogo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getPosterPicUrl() {
        return posterPicUrl;
    }

    public void setPosterPicUrl(String posterPicUrl) {
        this.posterPicUrl = posterPicUrl;
    }

    public String getWxCateringProgramUserName() {
        return wxCateringProgramUserName;
    }

    public void setWxCateringProgramUserName(String wxCateringProgramUserName) {
        this.wxCateringProgramUserName = wxCateringProgramUserName;
    }

    public String getWxCateringShopCodeUrl() {
        return wxCateringShopCodeUrl;
    }

    public void setWxCateringShopCodeUrl(String wxCateringShopCodeUrl) {
        this.wxCateringShopCodeUrl = wxCateringShopCodeUrl;
    }

    public String getWxMiniAppQrCodePicUrl() {
        return wxMiniAppQrCodePicUrl;
    }

    public void setWxMiniAppQrCodePicUrl(String wxMiniAppQrCodePicUrl) {
        this.wxMiniAppQrCodePicUrl = wxMiniAppQrCodePicUrl;
    }
}
