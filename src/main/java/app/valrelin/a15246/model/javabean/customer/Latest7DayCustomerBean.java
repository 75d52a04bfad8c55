/*
 * Serializable holder for a customer summary: a list of CustomerBean and three counts, with plain
 * accessors and no derived values. Java serialization succeeds only if the stored list and each
 * CustomerBean in it are serializable too.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.io.Serializable;
import java.util.List;

public class Latest7DayCustomerBean implements Serializable {

    private List<CustomerBean> guiderCustomerList;
    /**
     * Primitive counts default to 0, so a count that was never set looks the same as a real zero.
     */
    private int                todayAddNum;
    private int                latestSevenDayAddNum;
    private int                total;

    public List<CustomerBean> getGuiderCustomerList() {

        return guiderCustomerList;
    }

    public void setGuiderCustomerList(List<CustomerBean> guiderCustomerList) {

        this.guiderCustomerList = guiderCustomerList;
    }

    public int getTodayAddNum() {

        return todayAddNum;
    }

    public void setTodayAddNum(int todayAddNum) {

        this.todayAddNum = todayAddNum;
    }

    public int getLatestSevenDayAddNum() {

        return latestSevenDayAddNum;
    }

    public void setLatestSevenDayAddNum(int latestSevenDayAddNum) {

        this.latestSevenDayAddNum = latestSevenDayAddNum;
    }

    public int getTotal() {

        return total;
    }

    public void setTotal(int total) {

        this.total = total;
    }

}
