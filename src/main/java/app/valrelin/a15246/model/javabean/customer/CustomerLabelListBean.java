/*
 * Holds one page of CustomerLabelBean statistics and a total, and can fill itself with sample
 * data.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.util.ArrayList;
import java.util.List;

public class CustomerLabelListBean {

    /**
     * A primitive int that reads 0 until set and is independent of the list's size.
     */
    private int total;
    private List<CustomerLabelBean> tagStatisticsList;

    /** Sample labels for the label list's test mode. */
    public CustomerLabelListBean createTest() {
        // Overwrites both fields and returns this for chaining. total is 30 although only 10
        // labels are made, so it is not the list's size. Label i+1 gets id "i+1" and customerNum
        // "i": the first has id "1" and count "0", the last id "10" and count "9".
        total = 30;
        tagStatisticsList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CustomerLabelBean label = new CustomerLabelBean();
            label.setShopTagId(String.valueOf(i + 1));
            label.setTagName("标签" + (i + 1));
            label.setCustomerNum(String.valueOf(i));
            tagStatisticsList.add(label);
        }
        return this;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CustomerLabelBean> getTagStatisticsList() {
        return tagStatisticsList;
    }

    public void setTagStatisticsList(List<CustomerLabelBean> tagStatisticsList) {
        this.tagStatisticsList = tagStatisticsList;
    }
}
