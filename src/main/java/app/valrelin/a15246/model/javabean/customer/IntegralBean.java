/*
 * Holds a customer's available points, a total and a list of point entries, each with a title,
 * creation time and point amount. Every value is a string with plain accessors.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.util.List;

public class IntegralBean {

    private String availablePoint;
    /**
     * total is a separate string, not derived from pointDetailList, so the two can differ and
     * nothing here reconciles them.
     */
    private String total;
    private List<Integral> pointDetailList;

    /**
     * Static, so entries hold no reference to an enclosing IntegralBean and can be built on their
     * own as list elements.
     */
    public static class Integral {

        private String title;
        private String created;
        /**
         * The point amount is an unparsed string; summing entries means parsing each one.
         */
        private String pointNum;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getPointNum() {
            return pointNum;
        }

        public void setPointNum(String pointNum) {
            this.pointNum = pointNum;
        }
    }

    public String getAvailablePoint() {
        return availablePoint;
    }

    public void setAvailablePoint(String availablePoint) {
        this.availablePoint = availablePoint;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<Integral> getPointDetailList() {
        return pointDetailList;
    }

    public void setPointDetailList(List<Integral> pointDetailList) {
        this.pointDetailList = pointDetailList;
    }
}
