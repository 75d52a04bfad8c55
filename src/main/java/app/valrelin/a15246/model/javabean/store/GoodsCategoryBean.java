/*
 * Models a three-level goods category tree: the root holds FirstLevel entries, each FirstLevel
 * holds SecondLevel entries, and each SecondLevel holds ThirdLevel entries. The nested classes are
 * static, so each level can be built on its own without a GoodsCategoryBean. Every list stays null
 * until set, so code walking the tree must check each level. Nothing here makes isThirdLevel agree
 * with whether any thirdLevelList is filled.
 */
package app.valrelin.a15246.model.javabean.store;

import java.util.List;

/**
 * The goods category tree: first, second and third levels.
 */
public class GoodsCategoryBean {

    private List<FirstLevel> firstLevelList;

    /**
     * Its secondLevelList may be empty or null, and its int flag is read back as stored, with no
     * check against the lists below it.
     */
    public static class FirstLevel {

        private String firstLevelId;
        private String firstLevelName;
        /** 1 when this category's second levels have third levels to show. */
        private int isThirdLevel;
        private List<SecondLevel> secondLevelList;

        public String getFirstLevelId() {
            return firstLevelId;
        }

        public void setFirstLevelId(String firstLevelId) {
            this.firstLevelId = firstLevelId;
        }

        public String getFirstLevelName() {
            return firstLevelName;
        }

        public void setFirstLevelName(String firstLevelName) {
            this.firstLevelName = firstLevelName;
        }

        public int getIsThirdLevel() {
            return isThirdLevel;
        }

        public void setIsThirdLevel(int isThirdLevel) {
            this.isThirdLevel = isThirdLevel;
        }

        public List<SecondLevel> getSecondLevelList() {
            return secondLevelList;
        }

        public void setSecondLevelList(List<SecondLevel> secondLevelList) {
            this.secondLevelList = secondLevelList;
        }
    }

    /**
     * A second-level category with its own picture URL and its list of third levels, which may be
     * null or empty.
     */
    public static class SecondLevel {

        private String secondLevelId;
        private String secondLevelName;
        private String picUrl;
        private List<ThirdLevel> thirdLevelList;

        public String getSecondLevelId() {
            return secondLevelId;
        }

        public void setSecondLevelId(String secondLevelId) {
            this.secondLevelId = secondLevelId;
        }

        public String getSecondLevelName() {
            return secondLevelName;
        }

        public void setSecondLevelName(String secondLevelName) {
            this.secondLevelName = secondLevelName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<ThirdLevel> getThirdLevelList() {
            return thirdLevelList;
        }

        public void setThirdLevelList(List<ThirdLevel> thirdLevelList) {
            this.thirdLevelList = thirdLevelList;
        }
    }

    /**
     * A leaf of the tree with no list below it; the tree keeps no back reference, so the link to
     * the parent second level exists only if secondLevelIds is set.
     */
    public static class ThirdLevel {

        private String thirdLevelId;
        private String thirdLevelName;
        private String picUrl;
        /** The id of the second level this one sits under, set when the list is shown. */
        private String secondLevelIds;

        public String getThirdLevelId() {
            return thirdLevelId;
        }

        public void setThirdLevelId(String thirdLevelId) {
            this.thirdLevelId = thirdLevelId;
        }

        public String getThirdLevelName() {
            return thirdLevelName;
        }

        public void setThirdLevelName(String thirdLevelName) {
            this.thirdLevelName = thirdLevelName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSecondLevelIds() {
            return secondLevelIds;
        }

        /**
         * A plain setter: nothing here fills this field from the tree, so whoever shows the list
         * must call it with the parent's id.
         */
        public void setSecondLevelIds(String secondLevelIds) {
            this.secondLevelIds = secondLevelIds;
        }
    }

    public List<FirstLevel> getFirstLevelList() {
        return firstLevelList;
    }

    public void setFirstLevelList(List<FirstLevel> firstLevelList) {
        this.firstLevelList = firstLevelList;
    }
}
