/*
 * Plain bean of text fields, filled and read through pass-through accessors with no defaults,
 * checks or derived values; every field is null until set. The fields form three groups: who
 * invites (name, logo, tips, recruit method), the poster and share card (title, subtitle, icon,
 * picture), and the mini program's user name, code address and poster address.
 */
package app.valrelin.a15246.model.javabean;

/**
 * What the guider's invitation to recruit other guiders shares.
 */
public class GuiderInvitationShareInfoBean {

    /**
     * Held as text; no set of allowed values is defined here.
     */
    private String recruitMethod;
    private String guiderName;
    private String guiderLogo;
    private String invateTips;
    /**
     * A flag kept as text, not a boolean, so callers compare strings; no values are defined here.
     */
    private String isUseDefault;
    /**
     * posterPicUrl and sharePicUrl are separate fields; nothing here falls back from one to the
     * other.
     */
    private String posterPicUrl;
    private String tmallShopLogo;
    /**
     * Title and subtitle are neither trimmed nor length-limited here.
     */
    private String shareTitle;
    private String shareSubTitle;
    /**
     * Icon and picture addresses are stored as given; nothing checks that they are valid URLs.
     */
    private String shareIconUrl;
    private String sharePicUrl;
    /**
     * These three fields are independent of the share card fields above and may be set without
     * them.
     */
    private String wxChoiceProgramUserName;
    private String wxChoiceShopCodeUrl;
    private String wxChoiceShopPosterUrl;

    public String getRecruitMethod() {
        return recruitMethod;
    }

    public void setRecruitMethod(String recruitMethod) {
        this.recruitMethod = recruitMethod;
    }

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

    public String getInvateTips() {
        return invateTips;
    }

    public void setInvateTips(String invateTips) {
        this.invateTips = invateTips;
    }

    public String getIsUseDefault() {
        return isUseDefault;
    }

    public void setIsUseDefault(String isUseDefault) {
        this.isUseDefault = isUseDefault;
    }

    public String getPosterPicUrl() {
        return posterPicUrl;
    }

    public void setPosterPicUrl(String posterPicUrl) {
        this.posterPicUrl = posterPicUrl;
    }

    public String getTmallShopLogo() {
        return tmallShopLogo;
    }

    public void setTmallShopLogo(String tmallShopLogo) {
        this.tmallShopLogo = tmallShopLogo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public String getWxChoiceProgramUserName() {
        return wxChoiceProgramUserName;
    }

    public void setWxChoiceProgramUserName(String wxChoiceProgramUserName) {
        this.wxChoiceProgramUserName = wxChoiceProgramUserName;
    }

    public String getWxChoiceShopCodeUrl() {
        return wxChoiceShopCodeUrl;
    }

    public void setWxChoiceShopCodeUrl(String wxChoiceShopCodeUrl) {
        this.wxChoiceShopCodeUrl = wxChoiceShopCodeUrl;
    }

    public String getWxChoiceShopPosterUrl() {
        return wxChoiceShopPosterUrl;
    }

    public void setWxChoiceShopPosterUrl(String wxChoiceShopPosterUrl) {
        this.wxChoiceShopPosterUrl = wxChoiceShopPosterUrl;
    }
}
