/*
 * Holds a total as a string and a list of CustomerGroupBean groups, set independently; this class
 * is not Serializable, though its elements are.
 */
package app.valrelin.a15246.model.javabean.customerGroup;

import java.util.List;

public class CustomerGroupListBean {

    private String total;
    private List<CustomerGroupBean> groupList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CustomerGroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<CustomerGroupBean> groupList) {
        this.groupList = groupList;
    }
}
