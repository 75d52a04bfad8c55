/*
 * Pairs an int total with a list of HistoryArchiveBean months. The two are set independently, and
 * the list is null until set and is kept by reference.
 */
package app.valrelin.a15246.model.javabean.achievement;

import java.util.List;

public class HistoryArchiveListBean {

    private int total;
    private List<HistoryArchiveBean> guiderHistoryArchiveList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HistoryArchiveBean> getGuiderHistoryArchiveList() {
        return guiderHistoryArchiveList;
    }

    public void setGuiderHistoryArchiveList(List<HistoryArchiveBean> guiderHistoryArchiveList) {
        this.guiderHistoryArchiveList = guiderHistoryArchiveList;
    }
}
