/*
 * One page of past live shows, each reusing LiveTaskBean; total and liveList are set
 * independently, so total need not equal the list's size.
 */
package app.valrelin.a15246.model.javabean.liveShow;

import java.util.List;

public class LiveShowHistoryResponse {

    private int total;
    private List<LiveTaskBean> liveList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LiveTaskBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveTaskBean> liveList) {
        this.liveList = liveList;
    }
}
