/*
 * Groups the reward level data: the current level as an int, then the logo, the next-level value,
 * this month's value and the total as text, and the list of AchievementExcitationBean levels.
 */
package app.valrelin.a15246.model.javabean.achievement;

import java.util.ArrayList;

public class AchievementExcitationListBean {

    /**
     * An int, and each level in levelList also returns an int through getLevelValue, so the two
     * compare directly. That getter turns bad text into 0, so a level of 0 can also stand for
     * unreadable input.
     */
    private int currentLevelValue;
    private String logo;
    private String nextLevelExcitaion;
    private String thisMothArchiveValue;
    private String totalExcitationValue;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList. The field
     * is null until set and keeps the given list by reference.
     */
    private ArrayList<AchievementExcitationBean> levelList;

    public int getCurrentLevelValue() {
        return currentLevelValue;
    }

    public void setCurrentLevelValue(int currentLevelValue) {
        this.currentLevelValue = currentLevelValue;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNextLevelExcitaion() {
        return nextLevelExcitaion;
    }

    public void setNextLevelExcitaion(String nextLevelExcitaion) {
        this.nextLevelExcitaion = nextLevelExcitaion;
    }

    public String getThisMothArchiveValue() {
        return thisMothArchiveValue;
    }

    public void setThisMothArchiveValue(String thisMothArchiveValue) {
        this.thisMothArchiveValue = thisMothArchiveValue;
    }

    public String getTotalExcitationValue() {
        return totalExcitationValue;
    }

    public void setTotalExcitationValue(String totalExcitationValue) {
        this.totalExcitationValue = totalExcitationValue;
    }

    public ArrayList<AchievementExcitationBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(ArrayList<AchievementExcitationBean> levelList) {
        this.levelList = levelList;
    }
}
