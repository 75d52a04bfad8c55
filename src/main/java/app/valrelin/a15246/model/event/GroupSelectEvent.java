/*
 * Carries picked group buys. setGroupList returns the event, so it can be built in one expression,
 * for example new GroupSelectEvent().setGroupList(list).
 */
package app.valrelin.a15246.model.event;

import app.valrelin.a15246.model.javabean.GroupListBean;
import java.util.List;

public class GroupSelectEvent {

    private List<GroupListBean.GroupBean> groupList;

    public GroupSelectEvent setGroupList(List<GroupListBean.GroupBean> groupList) {
        this.groupList = groupList;
        return this;
    }

    public List<GroupListBean.GroupBean> getGroupList() {
        return groupList;
    }
}
