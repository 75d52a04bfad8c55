/*
 * Holds the mini program settings as seven independent strings: shop and choice shop poster links,
 * choice and mini program summaries, and a mini poster picture, share title and subtitle.
 */
package app.valrelin.a15246.model.javabean.homepage;

/**
 * The WeChat mini program settings used by posters and shares.
 */
public class WechatMiniAppConfigInfo {

    /**
     * These two poster links share names with ShareMainHomeBean fields but are separate fields, so
     * setting one bean leaves the other unchanged.
     */
    private String shopPosterUrl;
    private String wxChoiceShopPosterUrl;
    /**
     * Two summaries, one for each program, with no fallback between them when one is null.
     */
    private String wxChoiceProgramSummary;
    private String wxMiniProgramSummary;
    private String wxMiniPosterPicUrl;
    /**
     * Title and subtitle are set separately; nothing here builds one from the other.
     */
    private String wxMiniShareTitle;
    private String wxMiniShareSubTitle;

    public String getShopPosterUrl() {
        return shopPosterUrl;
    }

    public void setShopPosterUrl(String shopPosterUrl) {
        this.shopPosterUrl = shopPosterUrl;
    }

    public String getWxChoiceShopPosterUrl() {
        return wxChoiceShopPosterUrl;
    }

    public void setWxChoiceShopPosterUrl(String wxChoiceShopPosterUrl) {
        this.wxChoiceShopPosterUrl = wxChoiceShopPosterUrl;
    }

    public String getWxChoiceProgramSummary() {
        return wxChoiceProgramSummary;
    }

    public void setWxChoiceProgramSummary(String wxChoiceProgramSummary) {
        this.wxChoiceProgramSummary = wxChoiceProgramSummary;
    }

    public String getWxMiniProgramSummary() {
        return wxMiniProgramSummary;
    }

    public void setWxMiniProgramSummary(String wxMiniProgramSummary) {
        this.wxMiniProgramSummary = wxMiniProgramSummary;
    }

    public String getWxMiniPosterPicUrl() {
        return wxMiniPosterPicUrl;
    }

    public void setWxMiniPosterPicUrl(String wxMiniPosterPicUrl) {
        this.wxMiniPosterPicUrl = wxMiniPosterPicUrl;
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
}
