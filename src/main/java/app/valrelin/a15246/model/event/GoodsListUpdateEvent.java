/*
 * Converts shop goods into goods module items as they are set, so receivers get GoodsItemBean
 * objects. The added list, the single edited goods and the close flag are independent, and any mix
 * of them may be set.
 */
package app.valrelin.a15246.model.event;

import app.valrelin.a15246.model.javabean.store.MyShopBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsItemBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods picked for the shop's goods module: goods to add, one goods replacing the edited one, or the module to close.
 */
public class GoodsListUpdateEvent {

    private List<GoodsItemBean> addedGoods;
    private GoodsItemBean editedGoods;
    private boolean closeModule;

    /**
     * Each call starts a new list, dropping goods from an earlier call; a null list throws
     * NullPointerException in the loop.
     */
    public void setGoodsList(List<MyShopBean.ShopGoodsBean> goodsList) {
        addedGoods = new ArrayList<>();
        for (MyShopBean.ShopGoodsBean goods : goodsList) {
            addedGoods.add(toModuleGoods(goods));
        }
    }

    public void setShopGoodsBean(MyShopBean.ShopGoodsBean goods) {
        editedGoods = toModuleGoods(goods);
    }

    public void setCloseModule(boolean closeModule) {
        this.closeModule = closeModule;
    }

    /** The goods module page closes too. */
    public boolean isFinish() {
        return closeModule;
    }

    private static GoodsItemBean toModuleGoods(MyShopBean.ShopGoodsBean goods) {
        GoodsItemBean item = new GoodsItemBean();
        item.setLocalItemId(goods.getLocalItemId());
        item.setTitle(goods.getTitle());
        item.setPicUrl(goods.getPicUrl());
        item.setPrice(goods.getPrice());
        item.setServerCommission(toDouble(goods.getServerCommission()));
        item.setSpreadCommission(toDouble(goods.getSpreadCommission()));
        return item;
    }

    private static double toDouble(String value) {
        try {
            // Examples: null gives 0 and " 12.5 " gives 12.5; "" and "abc" throw
            // NumberFormatException and give 0.
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public List<GoodsItemBean> getAddedGoods() {
        return addedGoods;
    }

    public GoodsItemBean getEditedGoods() {
        return editedGoods;
    }
}
