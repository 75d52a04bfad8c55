/*
 * Carries one response for the promotion tab as plain String and List fields with getters and
 * setters, and holds no logic of its own. The weekly and yesterday figures, share texts, shop
 * details and WeChat codes are flat Strings. choiceShareList nests ChooseShareBean entries, and
 * each of those nests GuiderLogoBean avatars. ChooseShareBean implements MultiItemEntity, so a
 * multi-type adapter from the same library can pick a row layout from getItemType. Unlike
 * HomeMineInfoBean, the outer class does not implement Serializable, so it cannot be put whole
 * into an Intent as a Serializable extra.
 */
package app.valrelin.a15246.model.javabean.homepage;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The promotion tab: this week's figures, share texts and the content to share.
 */
public class ShareMainHomeBean {

    /**
     * Counts and amounts are Strings, not numbers. A caller must parse them before any sum or
     * comparison, and must handle null, which each field holds until its setter runs.
     */
    private String thisWeekVisitorNum;
    private String thisWeekRegisterNum;
    private String thisWeekSaleAmount;
    /**
     * The yesterday figures mirror the three this-week ones above, one for one, with the same
     * String typing.
     */
    private String yesterdayVisitorNum;
    private String yesterdayRegisterNum;
    private String yesterdaySaleAmount;
    /**
     * This is a String like the figures above; nothing in this class ties it to the size of
     * choiceShareList.
     */
    private String total;
    /**
     * Both lists are stored and returned by reference, so a caller that edits a returned list
     * edits this bean. A list that is never set stays null rather than empty.
     */
    private List<ChooseShareBean> choiceShareList;
    private List<String> itemPicUrlList;
    /**
     * A flag kept as a String; the class checks no value, so any comparison is left to the caller.
     */
    private String isUseDefault;
    private String posterPicUrl;
    /**
     * The share title, subtitle, icon and picture are independent Strings, and any one may be null
     * while the others are set.
     */
    private String shareTitle;
    private String shareSubTitle;
    private String shareIconUrl;
    private String sharePicUrl;
    /**
     * The five shop fields are plain Strings, separate from the share fields above and from the
     * shop fields inside ChooseShareBean.
     */
    private String shopName;
    private String shopNotice;
    private String shopBack;
    private String shopCodeUrl;
    private String shopPosterUrl;
    /**
     * These are two parallel groups: the wxChoice fields and the wxMiniProgram fields each hold a
     * user name and a QR code, and only the wxChoice group adds a title, a shop code and a poster.
     */
    private String wxChoiceProgramUserName;
    private String wxChoiceProgramTitle;
    private String wxChoiceProgramQrCode;
    private String wxChoiceShopCodeUrl;
    private String wxChoiceShopPosterUrl;
    private String wxMiniProgramUserName;
    private String wxMiniProgramQrCode;

    /**
     * One goods item (itemType 1) or article (itemType 2) to share, with the avatars of the
     * guiders who shared it.
     */
    public static class ChooseShareBean implements MultiItemEntity {

        /**
         * getItemType returns this value for the adapter's layout choice. Because it is a
         * primitive, an entry built without setItemType reports 0, which is neither of the kinds
         * named above.
         */
        private int itemType;
        /**
         * Kept as a String like the other ids here; nothing in the bean parses or checks it.
         */
        private String localItemId;
        private String title;
        private String subTitle;
        private String picUrl;
        /**
         * This list is separate from the outer bean's field of the same name; each entry carries
         * its own.
         */
        private List<String> itemPicUrlList;
        private String sellPointTips;
        /**
         * Price and commission are Strings, not numbers; parse them, with null in mind, before any
         * arithmetic.
         */
        private String memberPrice;
        private String commission;
        /**
         * These two shop fields belong to the entry and are separate from the outer bean's
         * shopName.
         */
        private String tmallShopLogo;
        private String tmallShopName;
        private String shareTips;
        /**
         * A String, not an int, like the outer figures.
         */
        private String itemNum;
        /**
         * The class neither sorts this list nor removes duplicates from it.
         */
        private List<GuiderLogoBean> shareList;

        /**
         * Static, so an instance needs no enclosing ChooseShareBean; it holds a single String.
         */
        public static class GuiderLogoBean {

            private String guiderLogoUrl;

            public String getGuiderLogoUrl() {
                return guiderLogoUrl;
            }

            public void setGuiderLogoUrl(String guiderLogoUrl) {
                this.guiderLogoUrl = guiderLogoUrl;
            }
        }

        /**
         * The one method MultiItemEntity requires; it returns the stored itemType with no mapping
         * or default.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getLocalItemId() {
            return localItemId;
        }

        public void setLocalItemId(String localItemId) {
            this.localItemId = localItemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<String> getItemPicUrlList() {
            return itemPicUrlList;
        }

        public void setItemPicUrlList(List<String> itemPicUrlList) {
            this.itemPicUrlList = itemPicUrlList;
        }

        public String getSellPointTips() {
            return sellPointTips;
        }

        public void setSellPointTips(String sellPointTips) {
            this.sellPointTips = sellPointTips;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(String memberPrice) {
            this.memberPrice = memberPrice;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getTmallShopLogo() {
            return tmallShopLogo;
        }

        public void setTmallShopLogo(String tmallShopLogo) {
            this.tmallShopLogo = tmallShopLogo;
        }

        public String getTmallShopName() {
            return tmallShopName;
        }

        public void setTmallShopName(String tmallShopName) {
            this.tmallShopName = tmallShopName;
        }

        public String getShareTips() {
            return shareTips;
        }

        public void setShareTips(String shareTips) {
            this.shareTips = shareTips;
        }

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }

        /**
         * Returns the stored list itself. With no shares it may be null rather than empty, so
         * check it before counting avatars.
         */
        public List<GuiderLogoBean> getShareList() {
            return shareList;
        }

        public void setShareList(List<GuiderLogoBean> shareList) {
            this.shareList = shareList;
        }
    }

    public String getThisWeekVisitorNum() {
        return thisWeekVisitorNum;
    }

    public void setThisWeekVisitorNum(String thisWeekVisitorNum) {
        this.thisWeekVisitorNum = thisWeekVisitorNum;
    }

    public String getThisWeekRegisterNum() {
        return thisWeekRegisterNum;
    }

    public void setThisWeekRegisterNum(String thisWeekRegisterNum) {
        this.thisWeekRegisterNum = thisWeekRegisterNum;
    }

    public String getThisWeekSaleAmount() {
        return thisWeekSaleAmount;
    }

    public void setThisWeekSaleAmount(String thisWeekSaleAmount) {
        this.thisWeekSaleAmount = thisWeekSaleAmount;
    }

    public String getYesterdayVisitorNum() {
        return yesterdayVisitorNum;
    }

    public void setYesterdayVisitorNum(String yesterdayVisitorNum) {
        this.yesterdayVisitorNum = yesterdayVisitorNum;
    }

    public String getYesterdayRegisterNum() {
        return yesterdayRegisterNum;
    }

    public void setYesterdayRegisterNum(String yesterdayRegisterNum) {
        this.yesterdayRegisterNum = yesterdayRegisterNum;
    }

    public String getYesterdaySaleAmount() {
        return yesterdaySaleAmount;
    }

    public void setYesterdaySaleAmount(String yesterdaySaleAmount) {
        this.yesterdaySaleAmount = yesterdaySaleAmount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ChooseShareBean> getChoiceShareList() {
        return choiceShareList;
    }

    public void setChoiceShareList(List<ChooseShareBean> choiceShareList) {
        this.choiceShareList = choiceShareList;
    }

    public List<String> getItemPicUrlList() {
        return itemPicUrlList;
    }

    public void setItemPicUrlList(List<String> itemPicUrlList) {
        this.itemPicUrlList = itemPicUrlList;
    }

    /**
     * Returns the flag object as stored; compare it with equals, not ==.
     */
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

    public String getShopBack() {
        return shopBack;
    }

    public void setShopBack(String shopBack) {
        this.shopBack = shopBack;
    }

    public String getShopCodeUrl() {
        return shopCodeUrl;
    }

    public void setShopCodeUrl(String shopCodeUrl) {
        this.shopCodeUrl = shopCodeUrl;
    }

    public String getShopPosterUrl() {
        return shopPosterUrl;
    }

    public void setShopPosterUrl(String shopPosterUrl) {
        this.shopPosterUrl = shopPosterUrl;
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

    public String getWxChoiceProgramQrCode() {
        return wxChoiceProgramQrCode;
    }

    public void setWxChoiceProgramQrCode(String wxChoiceProgramQrCode) {
        this.wxChoiceProgramQrCode = wxChoiceProgramQrCode;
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

    public String getWxMiniProgramUserName() {
        return wxMiniProgramUserName;
    }

    public void setWxMiniProgramUserName(String wxMiniProgramUserName) {
        this.wxMiniProgramUserName = wxMiniProgramUserName;
    }

    /**
     * Like every accessor here, this getter neither trims nor validates.
     */
    public String getWxMiniProgramQrCode() {
        return wxMiniProgramQrCode;
    }

    public void setWxMiniProgramQrCode(String wxMiniProgramQrCode) {
        this.wxMiniProgramQrCode = wxMiniProgramQrCode;
    }
}
