/*
 * Pairs an int total with a list of OrderBean; the two are set apart, so total need not match the
 * list size, and the list is null until set.
 */
package app.valrelin.a15246.model.javabean.order;

import java.util.List;

public class OrderListBean {

    private int total;
    private List<OrderBean> orderList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }
}
