/*
 * Holds the text and mini program fields for a shop share poster: the shop notice plus a program
 * user name, title and picture link, each with a plain getter and setter.
 */
package app.valrelin.a15246.model.javabean.homepage;

import java.util.List;

/**
 * What the shop share poster shows.
 */
public class ShareInfoListBean {

    private String shopNotice;
    /**
     * The program's user name, title and picture link are three separate strings; nothing checks
     * that they belong together.
     */
    private String wxChoiceProgramUserName;
    private String wxChoiceProgramTitle;
    private String wxChoiceProgramPicUrl;

    /**
     * Only encloses ShareGuiderItem; it declares no fields or methods of its own.
     */
    public static class RecommendItemListBean {

        /**
         * One sharing guider, reduced to an avatar link that may be null.
         */
        public static class ShareGuiderItem {

            private String guiderLogoUrl;

            public String getGuiderLogoUrl() {
                return guiderLogoUrl;
            }

            public void setGuiderLogoUrl(String guiderLogoUrl) {
                this.guiderLogoUrl = guiderLogoUrl;
            }
        }
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public void setShopNotice(String shopNotice) {
        this.shopNotice = shopNotice;
    }

    public String getWxChoiceProgramUserName() {
        return wxChoiceProgramUserName;
    }

    public void setWxChoiceProgramUserName(String wxChoiceProgramUserName) {
        this.wxChoiceProgramUserName = wxChoiceProgramUserName;
    }

    public String getWxChoiceProgramTitle() {
        return wxChoiceProgramTitle;
    }

    public void setWxChoiceProgramTitle(String wxChoiceProgramTitle) {
        this.wxChoiceProgramTitle = wxChoiceProgramTitle;
    }

    public String getWxChoiceProgramPicUrl() {
        return wxChoiceProgramPicUrl;
    }

    public void setWxChoiceProgramPicUrl(String wxChoiceProgramPicUrl) {
        this.wxChoiceProgramPicUrl = wxChoiceProgramPicUrl;
    }
}
