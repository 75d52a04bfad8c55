/*
 * Carries four strings: an auth URL, kept under the spelling wechartAuthUrl, and a share's title,
 * summary and image. Each has a plain getter and setter with no checks, so a field never set reads
 * as null.
 */
package app.valrelin.a15246.model.javabean.commission;

public class WechatAuthInfoBean {

    /**
     * The accessor names keep the wechart spelling, as WithdrawMethodBean does, so renaming this
     * field alone would change the property name.
     */
    private String wechartAuthUrl;
    private String shareTitle;
    private String shareSummary;
    private String shareImage;

    public String getWechartAuthUrl() {
        return wechartAuthUrl;
    }

    public void setWechartAuthUrl(String wechartAuthUrl) {
        this.wechartAuthUrl = wechartAuthUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }
}
