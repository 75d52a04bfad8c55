/*
 * Holds three totals as Strings, for visitors, orders and order amount, together with the list of
 * WeidianAnalysisBean points.
 */
package app.valrelin.a15246.model.javabean.analysis;

import java.util.List;

public class WeidianAnalysisListBean {

    /**
     * These counts are text, while ProductAnalysisBean keeps the same kinds of counts as ints;
     * parse them before adding or comparing.
     */
    private String totalVisitorCount;
    private String totalOrderCount;
    private String totalOrderAmount;
    /**
     * Points are kept in the order given; this class does not sort them by time.
     */
    private List<WeidianAnalysisBean> guiderSaleAnalysisList;

    public String getTotalVisitorCount() {
        return totalVisitorCount;
    }

    public void setTotalVisitorCount(String totalVisitorCount) {
        this.totalVisitorCount = totalVisitorCount;
    }

    public String getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(String totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public List<WeidianAnalysisBean> getGuiderSaleAnalysisList() {
        return guiderSaleAnalysisList;
    }

    public void setGuiderSaleAnalysisList(List<WeidianAnalysisBean> guiderSaleAnalysisList) {
        this.guiderSaleAnalysisList = guiderSaleAnalysisList;
    }
}
