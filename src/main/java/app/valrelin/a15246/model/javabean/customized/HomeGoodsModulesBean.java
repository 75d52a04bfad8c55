/*
 * Describes one goods module of the home page: id, type and style, title and icon, an optional
 * advertisement picture with its height, type and link, a show-more flag, an item count, and the
 * module's goods as a list of the nested ModularData class. ModularData is static, so its
 * instances stand alone, and GoodsBeanResponse reuses them for its goods pages. Only
 * getStringMemberPrice does any work; every other method just reads or writes one field.
 */
package app.valrelin.a15246.model.javabean.customized;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * A goods module of the home page: its title, icon and goods.
 */
public class HomeGoodsModulesBean {

    /**
     * The int fields start at 0 and the reference fields at null until a setter runs, so a stored
     * 0 cannot be told apart from a value that was never set.
     */
    private int modularId;
    private int modularType;
    private int modularStyle;
    private String modularTitle;
    private String modularIcon;
    private String advertisementPicUrl;
    private int advertisementHeight;
    private int advertisementType;
    private String linkId;
    private String linkValue;
    /**
     * isShowMore is an int flag, not a boolean; this class gives its values no meaning and checks
     * none.
     */
    private int isShowMore;
    /**
     * itemTotal is stored apart from modularDataList, and nothing here keeps the two equal, so a
     * total of 20 beside a list of 6 items is accepted as is.
     */
    private int itemTotal;
    private List<ModularData> modularDataList;

    /**
     * Static nested item type implementing Serializable; its fields are primitives, Strings and a
     * List, so serializing works when the List instance itself is serializable.
     */
    public static class ModularData implements Serializable {

        private String localItemId;
        private String title;
        private String picUrl;
        private List<String> itemPicUrlList;
        /**
         * memberPrice is a double, so the raw value can carry binary error; the formatted getter
         * below rounds it for display.
         */
        private double memberPrice;
        private String discount;
        private String reducePriceLabel;
        private String commissionLabel;
        private int isPreSale;
        private int itemStatus;
        private int itemTradeType;

        /** The member price with two decimals, e.g. "12.50". */
        public String getStringMemberPrice() {
            // A new DecimalFormat is built on each call, with the default HALF_EVEN rounding and
            // the default locale's symbols: 3 gives "3.00", 0.125 gives "0.12", and a locale that
            // uses a comma as decimal separator gives "12,50".
            return new DecimalFormat("0.00").format(memberPrice);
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

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<String> getItemPicUrlList() {
            return itemPicUrlList;
        }

        /**
         * The list reference is stored as given, not copied, so later edits to the caller's list
         * show through getItemPicUrlList.
         */
        public void setItemPicUrlList(List<String> itemPicUrlList) {
            this.itemPicUrlList = itemPicUrlList;
        }

        public double getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(double memberPrice) {
            this.memberPrice = memberPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getReducePriceLabel() {
            return reducePriceLabel;
        }

        public void setReducePriceLabel(String reducePriceLabel) {
            this.reducePriceLabel = reducePriceLabel;
        }

        public String getCommissionLabel() {
            return commissionLabel;
        }

        public void setCommissionLabel(String commissionLabel) {
            this.commissionLabel = commissionLabel;
        }

        public int getIsPreSale() {
            return isPreSale;
        }

        public void setIsPreSale(int isPreSale) {
            this.isPreSale = isPreSale;
        }

        public int getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(int itemStatus) {
            this.itemStatus = itemStatus;
        }

        public int getItemTradeType() {
            return itemTradeType;
        }

        public void setItemTradeType(int itemTradeType) {
            this.itemTradeType = itemTradeType;
        }
    }

    public int getModularId() {
        return modularId;
    }

    public void setModularId(int modularId) {
        this.modularId = modularId;
    }

    public int getModularType() {
        return modularType;
    }

    public void setModularType(int modularType) {
        this.modularType = modularType;
    }

    public int getModularStyle() {
        return modularStyle;
    }

    public void setModularStyle(int modularStyle) {
        this.modularStyle = modularStyle;
    }

    public String getModularTitle() {
        return modularTitle;
    }

    public void setModularTitle(String modularTitle) {
        this.modularTitle = modularTitle;
    }

    public String getModularIcon() {
        return modularIcon;
    }

    public void setModularIcon(String modularIcon) {
        this.modularIcon = modularIcon;
    }

    public String getAdvertisementPicUrl() {
        return advertisementPicUrl;
    }

    public void setAdvertisementPicUrl(String advertisementPicUrl) {
        this.advertisementPicUrl = advertisementPicUrl;
    }

    public int getAdvertisementHeight() {
        return advertisementHeight;
    }

    public void setAdvertisementHeight(int advertisementHeight) {
        this.advertisementHeight = advertisementHeight;
    }

    public int getAdvertisementType() {
        return advertisementType;
    }

    public void setAdvertisementType(int advertisementType) {
        this.advertisementType = advertisementType;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public int getIsShowMore() {
        return isShowMore;
    }

    public void setIsShowMore(int isShowMore) {
        this.isShowMore = isShowMore;
    }

    public int getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
    }

    /**
     * Returns null if no list was ever set, so callers that iterate it need a null check.
     */
    public List<ModularData> getModularDataList() {
        return modularDataList;
    }

    /**
     * Stored by reference, like the item picture list, so the module and the caller share one
     * list.
     */
    public void setModularDataList(List<ModularData> modularDataList) {
        this.modularDataList = modularDataList;
    }
}
