/*
 * Describes a sales ranking. The top level holds the current guider's own rank, sales, logo, name
 * and store. A list of GuiderRankBean rows holds one entry per ranked guider with the same kinds
 * of fields. Ranks and sale amounts are Strings; only total is an int.
 */
package app.valrelin.a15246.model.javabean.achievement;

import java.util.List;

public class AchievementRankBean {

    private String currentRange;
    private String currentSaleMoney;
    private String guiderLogo;
    private String guiderName;
    private String storeName;
    /**
     * total is set apart from guiderRangeList, so nothing keeps it equal to the list size; a total
     * of 50 with 20 rows held is accepted.
     */
    private int total;
    private List<GuiderRankBean> guiderRangeList;

    /**
     * Static nested row type. Its guiderLogo, guiderName and storeName mirror the outer fields of
     * the same names, but they are set separately, and the outer values are never filled from any
     * row.
     */
    public static class GuiderRankBean {

        /**
         * rangeId is text, so String comparison puts "10" before "2"; parse it first when rows
         * must be ordered by rank.
         */
        private String rangeId;
        private String guiderLogo;
        private String guiderName;
        private String storeName;
        private String guiderSaleMoney;

        public String getRangeId() {
            return rangeId;
        }

        public void setRangeId(String rangeId) {
            this.rangeId = rangeId;
        }

        public String getGuiderLogo() {
            return guiderLogo;
        }

        public void setGuiderLogo(String guiderLogo) {
            this.guiderLogo = guiderLogo;
        }

        public String getGuiderName() {
            return guiderName;
        }

        public void setGuiderName(String guiderName) {
            this.guiderName = guiderName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getGuiderSaleMoney() {
            return guiderSaleMoney;
        }

        public void setGuiderSaleMoney(String guiderSaleMoney) {
            this.guiderSaleMoney = guiderSaleMoney;
        }
    }

    public String getCurrentRange() {
        return currentRange;
    }

    public void setCurrentRange(String currentRange) {
        this.currentRange = currentRange;
    }

    public String getCurrentSaleMoney() {
        return currentSaleMoney;
    }

    public void setCurrentSaleMoney(String currentSaleMoney) {
        this.currentSaleMoney = currentSaleMoney;
    }

    public String getGuiderLogo() {
        return guiderLogo;
    }

    public void setGuiderLogo(String guiderLogo) {
        this.guiderLogo = guiderLogo;
    }

    public String getGuiderName() {
        return guiderName;
    }

    public void setGuiderName(String guiderName) {
        this.guiderName = guiderName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GuiderRankBean> getGuiderRangeList() {
        return guiderRangeList;
    }

    /**
     * Keeps the given list by reference; it is null until set.
     */
    public void setGuiderRangeList(List<GuiderRankBean> guiderRangeList) {
        this.guiderRangeList = guiderRangeList;
    }
}
