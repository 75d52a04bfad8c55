/*
 * Serializable holder for one goods-filter choice. It carries category ids at three levels, a
 * brand id string, the selected brand and third-level entries, coupon-related data and several
 * display flags. It has only plain getters and setters with no checks, and toString prints every
 * instance field except levelTag. The three level ids and jsonBrandId start as empty strings.
 * recordId, brandList, threeLevelList and applicableCategoryList start as null, and the ints and
 * booleans start as 0 and false.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.javabean.store.GoodsClassBrandBean;

import java.io.Serializable;
import java.util.List;

public class GoodsMessageEvent implements Serializable {
    /**
     * The empty-string default means a fresh event's ids are not null until a setter stores null.
     */
    private String firstLevelId = "";
    private String secondLevelId = "";
    private String threeLevelId = "";
    private String jsonBrandId = "";
    private int state;
    /**
     * Serializing the event also writes this object, so its runtime type must be serializable or
     * writing throws NotSerializableException; the same holds for threeLevelList and the category
     * list.
     */
    private GoodsClassBrandBean.GoodsBrandBean.BrandList brandList;
    private int position;
    private int isByKeyword;
    private boolean isThreeLevel;
    private boolean isShowThree;//是否显示3级分类
    private boolean isShowTwoTab;
    private int levelTag;

    /**
     * The only static field, so neither serialization nor toString includes it.
     */
    public static final int CLASS_TWO_LEVEL_ITEM = 2;
    private GoodsCategoryBean.ThirdLevel threeLevelList;
    private List<CouponDetailBean.ApplicableCategory> applicableCategoryList;
    private String recordId;

    public int getLevelTag() {
        return levelTag;
    }

    public void setLevelTag(int levelTag) {
        this.levelTag = levelTag;
    }

    public boolean isShowTwoTab() {
        return isShowTwoTab;
    }

    /**
     * The setter drops the "is" prefix while the getter keeps it, following JavaBean boolean
     * naming.
     */
    public void setShowTwoTab(boolean showTwoTab) {
        isShowTwoTab = showTwoTab;
    }

    public boolean isShowThree() {
        return isShowThree;
    }

    public void setShowThree(boolean isShowThree) {
        this.isShowThree = isShowThree;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public List<CouponDetailBean.ApplicableCategory> getApplicableCategoryList() {
        return applicableCategoryList;
    }

    public void setApplicableCategoryList(List<CouponDetailBean.ApplicableCategory> applicableCategoryList) {
        this.applicableCategoryList = applicableCategoryList;
    }

    /**
     * Held as an int rather than a boolean, so any int value can be stored.
     */
    public int getIsByKeyword() {
        return isByKeyword;
    }

    public void setIsByKeyword(int isByKeyword) {
        this.isByKeyword = isByKeyword;
    }

    public GoodsCategoryBean.ThirdLevel getThreeLevelList() {
        return threeLevelList;
    }

    public void setThreeLevelList(GoodsCategoryBean.ThirdLevel threeLevelList) {
        this.threeLevelList = threeLevelList;
    }

    public boolean isThreeLevel() {
        return isThreeLevel;
    }

    /**
     * Sets the same flag that isThreeLevel reads; it is unrelated to threeLevelList and
     * threeLevelId.
     */
    public void setThreeLevel(boolean threeLevel) {
        isThreeLevel = threeLevel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getJsonBrandId() {
        return jsonBrandId;
    }

    public void setJsonBrandId(String jsonBrandId) {
        this.jsonBrandId = jsonBrandId;
    }

    public String getThreeLevelId() {
        return threeLevelId;
    }

    public void setThreeLevelId(String threeLevelId) {
        this.threeLevelId = threeLevelId;
    }

    public String getSecondLevelId() {
        return secondLevelId;
    }

    public void setSecondLevelId(String secondLevelId) {
        this.secondLevelId = secondLevelId;
    }

    public String getFirstLevelId() {
        return firstLevelId;
    }

    public void setFirstLevelId(String firstLevelId) {
        this.firstLevelId = firstLevelId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public GoodsClassBrandBean.GoodsBrandBean.BrandList getBrandList() {
        return brandList;
    }

    public void setBrandList(GoodsClassBrandBean.GoodsBrandBean.BrandList brandList) {
        this.brandList = brandList;
    }

    /**
     * Fields appear in declaration order, with levelTag left out. Null references print as null,
     * so an unset recordId shows as recordId='null'.
     */
    @Override
    public String toString() {
        return "GoodsMessageEvent{" +
                "firstLevelId='" + firstLevelId + '\'' +
                ", secondLevelId='" + secondLevelId + '\'' +
                ", threeLevelId='" + threeLevelId + '\'' +
                ", jsonBrandId='" + jsonBrandId + '\'' +
                ", state=" + state +
                ", brandList=" + brandList +
                ", position=" + position +
                ", isByKeyword=" + isByKeyword +
                ", isThreeLevel=" + isThreeLevel +
                ", isShowThree=" + isShowThree +
                ", isShowTwoTab=" + isShowTwoTab +
                ", threeLevelList=" + threeLevelList +
                ", applicableCategoryList=" + applicableCategoryList +
                ", recordId='" + recordId + '\'' +
                '}';
    }
}
