/*
 * Holds one reward level as text fields, and turns the stored level text into an int when it is
 * read.
 */
package app.valrelin.a15246.model.javabean.achievement;

/**
 * One reward level: the sales it needs and the share it pays. The level value comes as text.
 */
public class AchievementExcitationBean {

    private String levelValue;
    private String levelTips;
    private String levelExcitationPercentValueStr;

    /**
     * Parses the trimmed text on every call and never throws. Null gives 0, " 3 " gives 3, and
     * text that Integer.parseInt rejects, such as "2.5" or a value past int range, also gives 0.
     */
    public int getLevelValue() {
        try {
            return levelValue == null ? 0 : Integer.parseInt(levelValue.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public String getLevelTips() {
        return levelTips;
    }

    public void setLevelTips(String levelTips) {
        this.levelTips = levelTips;
    }

    public String getLevelExcitationPercentValueStr() {
        return levelExcitationPercentValueStr;
    }

    public void setLevelExcitationPercentValueStr(String levelExcitationPercentValueStr) {
        this.levelExcitationPercentValueStr = levelExcitationPercentValueStr;
    }
}
