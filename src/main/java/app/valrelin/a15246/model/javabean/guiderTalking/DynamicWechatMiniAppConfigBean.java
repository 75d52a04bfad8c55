/*
 * Holds the settings used to share a dynamic through a mini program: share titles and subtitle,
 * image and QR code URLs, and an identifier, plus shop QR code and poster URLs.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

/**
 * Ten String properties, each with a plain getter and setter and nothing else: no defaults, checks
 * or derived values, so every field is null until it is set.
 */
public class DynamicWechatMiniAppConfigBean {
    private String wxMiniProgramTitle;//小程序分享逛街标题
    private String wxMiniProgramPicUrl;//动态小程序分享逛街图片
    /**
     * The only field that is an identifier rather than display text or an image or code URL.
     */
    private String wxMiniProgramUserName;//动态小程序原始ID
    private String shopCodeUrl;//店铺二维码地址
    private String wxMiniProgramQrCode;//小程序二维码
    private String shopPosterUrl;//店铺海报地址
    private String wxMiniAppQrCodePicUrl;//小程序直播分享二维码
    private String wxMiniShareTitle;//小程序分享标题
    private String wxMiniShareSubTitle;//小程序分享副标题
    private String wxMiniPosterPicUrl;//小程序海报信息

    /**
     * Getters hand back the stored reference as it is; nothing here trims or checks URLs, so
     * callers must cope with null or empty values.
     */
    public String getWxMiniProgramTitle() {
        return wxMiniProgramTitle;
    }

    public void setWxMiniProgramTitle(String wxMiniProgramTitle) {
        this.wxMiniProgramTitle = wxMiniProgramTitle;
    }

    public String getWxMiniProgramPicUrl() {
        return wxMiniProgramPicUrl;
    }

    public void setWxMiniProgramPicUrl(String wxMiniProgramPicUrl) {
        this.wxMiniProgramPicUrl = wxMiniProgramPicUrl;
    }

    public String getWxMiniProgramUserName() {
        return wxMiniProgramUserName;
    }

    public void setWxMiniProgramUserName(String wxMiniProgramUserName) {
        this.wxMiniProgramUserName = wxMiniProgramUserName;
    }

    public String getShopCodeUrl() {
        return shopCodeUrl;
    }

    public void setShopCodeUrl(String shopCodeUrl) {
        this.shopCodeUrl = shopCodeUrl;
    }

    public String getWxMiniProgramQrCode() {
        return wxMiniProgramQrCode;
    }

    public void setWxMiniProgramQrCode(String wxMiniProgramQrCode) {
        this.wxMiniProgramQrCode = wxMiniProgramQrCode;
    }

    public String getShopPosterUrl() {
        return shopPosterUrl;
    }

    public void setShopPosterUrl(String shopPosterUrl) {
        this.shopPosterUrl = shopPosterUrl;
    }

    public String getWxMiniAppQrCodePicUrl() {
        return wxMiniAppQrCodePicUrl;
    }

    public void setWxMiniAppQrCodePicUrl(String wxMiniAppQrCodePicUrl) {
        this.wxMiniAppQrCodePicUrl = wxMiniAppQrCodePicUrl;
    }

    public String getWxMiniShareTitle() {
        return wxMiniShareTitle;
    }

    public void setWxMiniShareTitle(String wxMiniShareTitle) {
        this.wxMiniShareTitle = wxMiniShareTitle;
    }

    public String getWxMiniShareSubTitle() {
        return wxMiniShareSubTitle;
    }

    public void setWxMiniShareSubTitle(String wxMiniShareSubTitle) {
        this.wxMiniShareSubTitle = wxMiniShareSubTitle;
    }

    public String getWxMiniPosterPicUrl() {
        return wxMiniPosterPicUrl;
    }

    public void setWxMiniPosterPicUrl(String wxMiniPosterPicUrl) {
        this.wxMiniPosterPicUrl = wxMiniPosterPicUrl;
    }
}
