/*
 * Holds online performance: a count, a total amount as text, and a list of OrderBean from the
 * order package, which this class only stores.
 */
package app.valrelin.a15246.model.javabean.achievement;

import app.valrelin.a15246.model.javabean.order.OrderBean;
import java.util.List;

public class OnLineAchievementBean {

    /**
     * total and orderList are set separately; nothing keeps total equal to the list size.
     */
    private int total;
    private String totalOnlineAmount;
    private List<OrderBean> orderList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalOnlineAmount() {
        return totalOnlineAmount;
    }

    public void setTotalOnlineAmount(String totalOnlineAmount) {
        this.totalOnlineAmount = totalOnlineAmount;
    }

    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }
}
