/*
 * Wraps a page of distribution sales: an order count, a sales amount and a total as Strings, plus
 * the records as a list of DistributionSalesBean.
 */
package app.valrelin.a15246.model.javabean.distribution;

import java.util.List;

public class DistributionSalesRequest {

    private String orderNum;
    private String saleAmount;
    /**
     * These counts and amounts are text, so arithmetic needs parsing first; "12.5" + "3"
     * concatenates to "12.53" rather than giving 15.5.
     */
    private String total;
    private List<DistributionSalesBean> saleList;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DistributionSalesBean> getSaleList() {
        return saleList;
    }

    public void setSaleList(List<DistributionSalesBean> saleList) {
        this.saleList = saleList;
    }
}
