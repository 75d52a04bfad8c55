/*
 * Holds a total as a string and a list of CustomerListBean rows; the two are set independently and
 * both are null until their setters run.
 */
package app.valrelin.a15246.model.javabean.customerDevelop;

import java.util.List;

public class WxSmallRequest {

    private String total;
    private List<CustomerListBean> customerList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }
}
