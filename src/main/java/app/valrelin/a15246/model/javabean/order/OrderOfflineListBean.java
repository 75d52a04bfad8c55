/*
 * Holds a total and the list of offline orders, and flattens that list into rows for a multi-type
 * adapter.
 */
package app.valrelin.a15246.model.javabean.order;

import java.util.ArrayList;
import java.util.List;

public class OrderOfflineListBean {

    private int total;
    private List<OrderOffLineBean> storeOrderList;

    /** Each store order as its head row, one row per goods and its foot row. */
    public List<OrderOffLineBean> expandMore() {
        // A fresh list is built on each call. For example, an order with two goods yields four
        // rows: a head with both goods, one goods row each, then a foot with both.
        List<OrderOffLineBean> rows = new ArrayList<>();
        if (storeOrderList == null) {
            return rows;
        }
        for (OrderOffLineBean order : storeOrderList) {
            // Null orders are skipped, and an order with a null goods array still gives a head and
            // a foot row.
            if (order == null) {
                continue;
            }
            OrderGoodsBean[] items = order.getItemList();
            rows.add(order.asRow(OrderOffLineBean.TYPE_HEAD, items));
            if (items != null) {
                for (OrderGoodsBean goods : items) {
                    rows.add(order.asRow(OrderOffLineBean.TYPE_GOODS, new OrderGoodsBean[]{goods}));
                }
            }
            rows.add(order.asRow(OrderOffLineBean.TYPE_FOOT, items));
        }
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderOffLineBean> getStoreOrderList() {
        return storeOrderList;
    }

    public void setStoreOrderList(List<OrderOffLineBean> storeOrderList) {
        this.storeOrderList = storeOrderList;
    }
}
