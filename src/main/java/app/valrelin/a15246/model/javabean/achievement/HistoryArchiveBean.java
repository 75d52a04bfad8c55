/*
 * Stores one past month's figures as six Strings: the year and the month kept apart, the level,
 * its reward percentage, the month's sales value and its reward value. Nothing is parsed here, so
 * sorting by date or summing values is left to callers.
 */
package app.valrelin.a15246.model.javabean.achievement;

/**
 * One archived month of the guider's performance.
 */
public class HistoryArchiveBean {

    /**
     * Year and month are separate text fields. To order months, compare the year first and then
     * the month as numbers, because as text "10" sorts before "9".
     */
    private String archiveYear;
    private String archiveMoth;
    private String levelValue;
    /**
     * Unlike AchievementExcitationBean, the level and percentage here stay text with no int
     * getter, so a bad value is kept as it is and not turned into 0.
     */
    private String levelExcitationPercentValue;
    private String thisMothArchiveValue;
    private String thisMothExcitationValue;

    public String getArchiveYear() {
        return archiveYear;
    }

    public void setArchiveYear(String archiveYear) {
        this.archiveYear = archiveYear;
    }

    public String getArchiveMoth() {
        return archiveMoth;
    }

    public void setArchiveMoth(String archiveMoth) {
        this.archiveMoth = archiveMoth;
    }

    public String getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public String getLevelExcitationPercentValue() {
        return levelExcitationPercentValue;
    }

    public void setLevelExcitationPercentValue(String levelExcitationPercentValue) {
        this.levelExcitationPercentValue = levelExcitationPercentValue;
    }

    public String getThisMothArchiveValue() {
        return thisMothArchiveValue;
    }

    public void setThisMothArchiveValue(String thisMothArchiveValue) {
        this.thisMothArchiveValue = thisMothArchiveValue;
    }

    public String getThisMothExcitationValue() {
        return thisMothExcitationValue;
    }

    public void setThisMothExcitationValue(String thisMothExcitationValue) {
        this.thisMothExcitationValue = thisMothExcitationValue;
    }
}
