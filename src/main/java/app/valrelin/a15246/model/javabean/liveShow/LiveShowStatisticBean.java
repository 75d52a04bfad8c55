/*
 * Every figure here is a display-ready string that nothing in this class parses or checks, so a
 * duration, an audience count or an amount text is shown exactly as received.
 */
package app.valrelin.a15246.model.javabean.liveShow;

/**
 * The figures shown when a live show ends.
 */
public class LiveShowStatisticBean {

    private String anchorNick;
    private String anchorLogoUrl;
    /**
     * Duration and audience count are text, not numbers, so comparing or summing them needs
     * parsing first; each is null when absent.
     */
    private String liveDuration;
    private String audienceNum;
    private String totalOrderAmountText;

    public String getAnchorNick() {
        return anchorNick;
    }

    public void setAnchorNick(String anchorNick) {
        this.anchorNick = anchorNick;
    }

    public String getAnchorLogoUrl() {
        return anchorLogoUrl;
    }

    public void setAnchorLogoUrl(String anchorLogoUrl) {
        this.anchorLogoUrl = anchorLogoUrl;
    }

    public String getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(String liveDuration) {
        this.liveDuration = liveDuration;
    }

    public String getAudienceNum() {
        return audienceNum;
    }

    public void setAudienceNum(String audienceNum) {
        this.audienceNum = audienceNum;
    }

    public String getTotalOrderAmountText() {
        return totalOrderAmountText;
    }

    public void setTotalOrderAmountText(String totalOrderAmountText) {
        this.totalOrderAmountText = totalOrderAmountText;
    }
}
