/*
 * Holds a goods search answer: the count as a String, unlike MyShopBean's int total, and the list
 * of GoodsBean rows, which stays null until set.
 */
package app.valrelin.a15246.model.javabean.store;

import java.util.List;

public class SearchGoodsBean {

    private String total;
    private List<GoodsBean> localItemListModel;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GoodsBean> getLocalItemListModel() {
        return localItemListModel;
    }

    public void setLocalItemListModel(List<GoodsBean> localItemListModel) {
        this.localItemListModel = localItemListModel;
    }
}
