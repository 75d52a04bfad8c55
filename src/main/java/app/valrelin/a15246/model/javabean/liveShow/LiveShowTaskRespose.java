/*
 * One page of live tasks, each a LiveTaskBean; total and liveTaskList are set separately, so total
 * need not match the list's size.
 */
package app.valrelin.a15246.model.javabean.liveShow;

import java.util.List;

public class LiveShowTaskRespose {

    private int total;
    private List<LiveTaskBean> liveTaskList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LiveTaskBean> getLiveTaskList() {
        return liveTaskList;
    }

    public void setLiveTaskList(List<LiveTaskBean> liveTaskList) {
        this.liveTaskList = liveTaskList;
    }
}
