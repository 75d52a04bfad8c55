/*
 * Holds one shop goods as plain fields that list, live and chat screens read through getters, with
 * conversion only in getHasLike. Prices appear both as doubles and as ready text in priceText and
 * promotionPriceText, and nothing keeps the two forms in step. The like count and the like flag
 * are also kept apart, so setting one leaves the other as it was. Being Serializable without a
 * declared serialVersionUID, the class gets one that Java derives from its shape, so field changes
 * alter it.
 */
package app.valrelin.a15246.model.javabean.store;

import java.io.Serializable;
import java.util.List;

/**
 * A goods of the shop, as the goods lists, live shows and chats use it.
 */
public class GoodsBean implements Serializable {

    private String localItemId;
    private int itemType;
    private String title;
    private String shareTitle;
    private String picUrl;
    /**
     * The list is stored by reference as given and may be null until set.
     */
    private List<String> itemPicUrlList;
    private double price;
    private String priceText;
    private double memberPrice;
    private double promotionPrice;
    private String promotionPriceText;
    private String discount;
    private int saleNum;
    private int likeNum;
    private String hasLike;
    /**
     * Pre-sale, status and trade type are raw int codes; this class neither checks nor names their
     * values.
     */
    private int isPreSale;
    private int itemStatus;
    private int itemTradeType;
    private double serverCommission;
    private double spreadCommission;
    private String tmallShopId;
    /**
     * A plain flag that defaults to false; no code here limits it to one goods in a list.
     */
    private boolean firstRecommItem;

    /** 1 when the guider likes this goods. */
    public int getHasLike() {
        // Only the exact string "1" gives 1; null, "0", "true" or " 1" with a leading space all
        // give 0. The getter returns an int while setHasLike takes a String, so the raw stored
        // text cannot be read back through this pair.
        return "1".equals(hasLike) ? 1 : 0;
    }

    public void setHasLike(String hasLike) {
        this.hasLike = hasLike;
    }

    public String getLocalItemId() {
        return localItemId;
    }

    public void setLocalItemId(String localItemId) {
        this.localItemId = localItemId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPromotionPriceText() {
        return promotionPriceText;
    }

    public void setPromotionPriceText(String promotionPriceText) {
        this.promotionPriceText = promotionPriceText;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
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

    public double getServerCommission() {
        return serverCommission;
    }

    public void setServerCommission(double serverCommission) {
        this.serverCommission = serverCommission;
    }

    public double getSpreadCommission() {
        return spreadCommission;
    }

    public void setSpreadCommission(double spreadCommission) {
        this.spreadCommission = spreadCommission;
    }

    public String getTmallShopId() {
        return tmallShopId;
    }

    public void setTmallShopId(String tmallShopId) {
        this.tmallShopId = tmallShopId;
    }

    public boolean isFirstRecommItem() {
        return firstRecommItem;
    }

    public void setFirstRecommItem(boolean firstRecommItem) {
        this.firstRecommItem = firstRecommItem;
    }
}
