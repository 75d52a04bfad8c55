/*
 * Carries a shop's name, type, commission tips and a page of goods rows as plain getter/setter
 * fields with no logic. The outer bean holds the shop-wide texts and the count, and the nested
 * ShopGoodsBean holds one row each; the two are linked only through the list field. An unset list
 * stays null rather than empty, so a reader must check it before looping.
 */
package app.valrelin.a15246.model.javabean.store;

import java.util.List;

/**
 * The guider's shop and one page of its goods.
 */
public class MyShopBean {

    private String shopName;
    /**
     * This is an int code with no checks here, and an unset bean reads 0.
     */
    private int shopType;
    /**
     * The Tmall shop id and its display name are separate strings, and each stays null until set.
     */
    private String tmallShopId;
    private String tmallShopIdName;
    /**
     * The three tip texts are only carried. The commissions they describe are per-row strings in
     * ShopGoodsBean, and nothing here computes or checks them.
     */
    private String commissionCalculateTips;
    private String serverCommissionTips;
    private String spreadCommissionTips;
    /**
     * The count is kept apart from the list, so it need not equal list.size(); for example, total
     * can be 35 while the list holds 10 rows.
     */
    private int total;
    private List<ShopGoodsBean> list;

    /**
     * One goods row. Every field is independent, and nothing ties the row back to its shop except
     * being held in list.
     */
    public static class ShopGoodsBean {

        private String localItemId;
        private String title;
        private String shareTitle;
        private String picUrl;
        /**
         * The picture list is stored by reference, so later changes to the list passed in show
         * through the getter. It is separate from the single picUrl.
         */
        private List<String> itemPicUrlList;
        /**
         * Price and both commissions are strings, so sums or comparisons need parsing first, e.g.
         * "12.50" to 12.5.
         */
        private String price;
        private int saleNum;
        /**
         * isPreSale and itemTradeType are int codes whose values nothing here checks, and both
         * read 0 when unset.
         */
        private int isPreSale;
        private int itemTradeType;
        private String serverCommission;
        private String spreadCommission;
        /**
         * A position number held like the other fields; nothing in this bean sets it or checks it
         * against the row's place in list.
         */
        private int index;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public int getIsPreSale() {
            return isPreSale;
        }

        public void setIsPreSale(int isPreSale) {
            this.isPreSale = isPreSale;
        }

        public int getItemTradeType() {
            return itemTradeType;
        }

        public void setItemTradeType(int itemTradeType) {
            this.itemTradeType = itemTradeType;
        }

        public String getServerCommission() {
            return serverCommission;
        }

        public void setServerCommission(String serverCommission) {
            this.serverCommission = serverCommission;
        }

        public String getSpreadCommission() {
            return spreadCommission;
        }

        public void setSpreadCommission(String spreadCommission) {
            this.spreadCommission = spreadCommission;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getTmallShopId() {
        return tmallShopId;
    }

    public void setTmallShopId(String tmallShopId) {
        this.tmallShopId = tmallShopId;
    }

    public String getTmallShopIdName() {
        return tmallShopIdName;
    }

    public void setTmallShopIdName(String tmallShopIdName) {
        this.tmallShopIdName = tmallShopIdName;
    }

    public String getCommissionCalculateTips() {
        return commissionCalculateTips;
    }

    public void setCommissionCalculateTips(String commissionCalculateTips) {
        this.commissionCalculateTips = commissionCalculateTips;
    }

    public String getServerCommissionTips() {
        return serverCommissionTips;
    }

    public void setServerCommissionTips(String serverCommissionTips) {
        this.serverCommissionTips = serverCommissionTips;
    }

    public String getSpreadCommissionTips() {
        return spreadCommissionTips;
    }

    public void setSpreadCommissionTips(String spreadCommissionTips) {
        this.spreadCommissionTips = spreadCommissionTips;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ShopGoodsBean> getList() {
        return list;
    }

    public void setList(List<ShopGoodsBean> list) {
        this.list = list;
    }
}
