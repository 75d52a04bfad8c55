/*
 * Holds a team's day, month and yesterday sales, a total, and the list of TeamAchieveBean rows.
 */
package app.valrelin.a15246.model.javabean.achievement;

import java.util.List;

public class TeamAchieveListBean {

    private String daySale;
    private String monthSale;
    private String yesterdaySale;
    /**
     * Unlike the other list beans, total here is a String, so it needs Integer.parseInt before it
     * can be compared with the list size.
     */
    private String total;
    /**
     * Null until set, and kept by reference rather than copied.
     */
    private List<TeamAchieveBean> guiderRangeList;

    public String getDaySale() {
        return daySale;
    }

    public void setDaySale(String daySale) {
        this.daySale = daySale;
    }

    public String getMonthSale() {
        return monthSale;
    }

    public void setMonthSale(String monthSale) {
        this.monthSale = monthSale;
    }

    public String getYesterdaySale() {
        return yesterdaySale;
    }

    public void setYesterdaySale(String yesterdaySale) {
        this.yesterdaySale = yesterdaySale;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<TeamAchieveBean> getGuiderRangeList() {
        return guiderRangeList;
    }

    public void setGuiderRangeList(List<TeamAchieveBean> guiderRangeList) {
        this.guiderRangeList = guiderRangeList;
    }
}
