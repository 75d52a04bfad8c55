package app.valrelin.a15246.model.javabean.store;

import java.util.List;

/**
 * The guider's shop and one page of its goods.
 */
public class MyShopBean {

    private String shopName;
    private int shopType;
    private String tmallShopId;
    private String tmallShopIdName;
    private String commissionCalculateTips;
    private String serverCommissionTips;
    private String spreadCommissionTips;
    private int total;
    private List<ShopGoodsBean> list;

    public static class ShopGoodsBean {

        private String localItemId;
        private String title;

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
