/*
 * Holds one customer group: id, name, a numeric type, a member count and its conditions as
 * strings, with plain accessors. It is Serializable, so the stored condition list must itself be
 * serializable for the bean to serialize.
 */
package app.valrelin.a15246.model.javabean.customerGroup;

import java.io.Serializable;
import java.util.List;

public class CustomerGroupBean implements Serializable {

    private String groupId;
    private String groupName;
    /**
     * groupType and groupCustomerNum are primitive ints that read 0 until set.
     */
    private int groupType;
    private int groupCustomerNum;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<String> groupConditionList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupCustomerNum() {
        return groupCustomerNum;
    }

    public void setGroupCustomerNum(int groupCustomerNum) {
        this.groupCustomerNum = groupCustomerNum;
    }

    public List<String> getGroupConditionList() {
        return groupConditionList;
    }

    public void setGroupConditionList(List<String> groupConditionList) {
        this.groupConditionList = groupConditionList;
    }
}
