package app.valrelin.a15246.model.javabean.store;

import java.util.List;

/**
 * The goods category tree: first, second and third levels.
 */
public class GoodsCategoryBean {

    private List<FirstLevel> firstLevelList;

    public static class FirstLevel {

        private String firstCategoryId;
        private String firstCategoryName;
        private List<SecondLevel> secondLevelList;

        public String getFirstCategoryId() {
            return firstCategoryId;
        }

        public void setFirstCategoryId(String firstCategoryId) {
            this.firstCategoryId = firstCategoryId;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public List<SecondLevel> getSecondLevelList() {
            return secondLevelList;
        }

        public void setSecondLevelList(List<SecondLevel> secondLevelList) {
            this.secondLevelList = secondLevelList;
        }
    }

    public static class SecondLevel {

        private String secondCategoryId;
        private String secondCategoryName;
        private List<ThirdLevel> thirdLevelList;

        public String getSecondCategoryId() {
            return secondCategoryId;
        }

        public void setSecondCategoryId(String secondCategoryId) {
            this.secondCategoryId = secondCategoryId;
        }

        public String getSecondCategoryName() {
            return secondCategoryName;
        }

        public void setSecondCategoryName(String secondCategoryName) {
            this.secondCategoryName = secondCategoryName;
        }

        public List<ThirdLevel> getThirdLevelList() {
            return thirdLevelList;
        }

        public void setThirdLevelList(List<ThirdLevel> thirdLevelList) {
            this.thirdLevelList = thirdLevelList;
        }
    }

    public static class ThirdLevel {

        private String thirdCategoryId;
        private String thirdCategoryName;

        public String getThirdCategoryId() {
            return thirdCategoryId;
        }

        public void setThirdCategoryId(String thirdCategoryId) {
            this.thirdCategoryId = thirdCategoryId;
        }

        public String getThirdCategoryName() {
            return thirdCategoryName;
        }

        public void setThirdCategoryName(String thirdCategoryName) {
            this.thirdCategoryName = thirdCategoryName;
        }
    }

    public List<FirstLevel> getFirstLevelList() {
        return firstLevelList;
    }

    public void setFirstLevelList(List<FirstLevel> firstLevelList) {
        this.firstLevelList = firstLevelList;
    }
}
