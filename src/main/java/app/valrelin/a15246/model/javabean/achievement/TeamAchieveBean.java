/*
 * Holds one team member's ranking row: rank id, logo, name and sale amount, all as Strings. It has
 * the same fields as AchievementRankBean.GuiderRankBean except storeName, but the two types are
 * unrelated, so one cannot be passed where the other is expected.
 */
package app.valrelin.a15246.model.javabean.achievement;

public class TeamAchieveBean {

    private String rangeId;
    private String guiderLogo;
    private String guiderName;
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

    public String getGuiderSaleMoney() {
        return guiderSaleMoney;
    }

    public void setGuiderSaleMoney(String guiderSaleMoney) {
        this.guiderSaleMoney = guiderSaleMoney;
    }
}
