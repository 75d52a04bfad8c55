/*
 * Holds the full detail of one coupon. It covers identity, type and value, origin and memo, limit
 * and applicability texts, display texts, a store count and store array, validity times, terminal,
 * increment and deposit fields, and the categories and items the coupon applies to.
 * ApplicableCategory and ApplicableItem are Serializable, but the outer class does not implement
 * Serializable. Its StoreBean array is of a type that does not implement Serializable either, so
 * only the nested entries can be written with Java serialization on their own.
 */
package app.valrelin.a15246.model.javabean.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponDetailBean {

    private String couponId;
    private int couponType;
    private String couponName;
    private String couponValue;
    private String couponFrom;
    private String couponMemo;
    private String couponLimitTips;
    /**
     * Free text. The bean does not use it to choose between applicableCategoryList and
     * applicableItemList, so either list may be null or filled whatever this says.
     */
    private String couponApplicableItemType;
    private String title;
    private String subTitle;
    private String backPic;
    /**
     * total is a string and totalStoreNum an int, and nothing ties totalStoreNum to
     * storeList.length; a count of 12 may arrive with an array of 3 stores.
     */
    private String total;
    private int totalStoreNum;
    /**
     * An array, unlike the List fields below. The getter returns that same array, so writing into
     * one of its slots changes this bean's stores; it is null until set.
     */
    private StoreBean[] storeList;
    /**
     * startTime, endTime and effectiveTimeTips are independent strings; the bean neither parses
     * the times nor builds the tip from them.
     */
    private String startTime;
    private String endTime;
    private String effectiveTimeTips;
    /**
     * An int terminal code, with useCouponTerminalTips as its text, as in CashCouponBean; neither
     * is derived from the other.
     */
    private int useCouponTerminal;
    private String useCouponTerminalTips;
    private String alreadyIncrementCoupon;
    private String totalIncrementCoupon;
    /**
     * The only int among the increment fields. alreadyIncrementCoupon and totalIncrementCoupon are
     * strings, and CashCouponBean keeps its totalIncrementValue as a string.
     */
    private int totalIncrementValue;
    private String shareAddValue;
    /**
     * A string, not a boolean; the bean keeps whatever text was set and never maps it to true or
     * false.
     */
    private String isCanUseDeposit;
    private String canUseDepositTips;
    /**
     * Both lists are null until set. Their getters return the same references, so edits made
     * through a getter show up in this bean.
     */
    private List<ApplicableCategory> applicableCategoryList;
    private List<ApplicableItem> applicableItemList;

    /**
     * Holds three category id strings, first, second and third, each set on its own; any of them
     * may be null, and the bean does not check that they fit together.
     */
    public static class ApplicableCategory implements Serializable {

        private String firstCategoryId;
        private String secondCategoryId;
        private String thirdCategoryId;

        public String getFirstCategoryId() {
            return firstCategoryId;
        }

        public void setFirstCategoryId(String firstCategoryId) {
            this.firstCategoryId = firstCategoryId;
        }

        public String getSecondCategoryId() {
            return secondCategoryId;
        }

        public void setSecondCategoryId(String secondCategoryId) {
            this.secondCategoryId = secondCategoryId;
        }

        public String getThirdCategoryId() {
            return thirdCategoryId;
        }

        public void setThirdCategoryId(String thirdCategoryId) {
            this.thirdCategoryId = thirdCategoryId;
        }
    }

    /**
     * Wraps a single item id string, so applicableItemList is a list of these objects rather than
     * a list of plain strings.
     */
    public static class ApplicableItem implements Serializable {

        private String itemId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponFrom() {
        return couponFrom;
    }

    public void setCouponFrom(String couponFrom) {
        this.couponFrom = couponFrom;
    }

    public String getCouponMemo() {
        return couponMemo;
    }

    public void setCouponMemo(String couponMemo) {
        this.couponMemo = couponMemo;
    }

    public String getCouponLimitTips() {
        return couponLimitTips;
    }

    public void setCouponLimitTips(String couponLimitTips) {
        this.couponLimitTips = couponLimitTips;
    }

    public String getCouponApplicableItemType() {
        return couponApplicableItemType;
    }

    public void setCouponApplicableItemType(String couponApplicableItemType) {
        this.couponApplicableItemType = couponApplicableItemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getTotalStoreNum() {
        return totalStoreNum;
    }

    public void setTotalStoreNum(int totalStoreNum) {
        this.totalStoreNum = totalStoreNum;
    }

    public StoreBean[] getStoreList() {
        return storeList;
    }

    public void setStoreList(StoreBean[] storeList) {
        this.storeList = storeList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEffectiveTimeTips() {
        return effectiveTimeTips;
    }

    public void setEffectiveTimeTips(String effectiveTimeTips) {
        this.effectiveTimeTips = effectiveTimeTips;
    }

    public int getUseCouponTerminal() {
        return useCouponTerminal;
    }

    public void setUseCouponTerminal(int useCouponTerminal) {
        this.useCouponTerminal = useCouponTerminal;
    }

    public String getUseCouponTerminalTips() {
        return useCouponTerminalTips;
    }

    public void setUseCouponTerminalTips(String useCouponTerminalTips) {
        this.useCouponTerminalTips = useCouponTerminalTips;
    }

    public String getAlreadyIncrementCoupon() {
        return alreadyIncrementCoupon;
    }

    public void setAlreadyIncrementCoupon(String alreadyIncrementCoupon) {
        this.alreadyIncrementCoupon = alreadyIncrementCoupon;
    }

    public String getTotalIncrementCoupon() {
        return totalIncrementCoupon;
    }

    public void setTotalIncrementCoupon(String totalIncrementCoupon) {
        this.totalIncrementCoupon = totalIncrementCoupon;
    }

    public int getTotalIncrementValue() {
        return totalIncrementValue;
    }

    public void setTotalIncrementValue(int totalIncrementValue) {
        this.totalIncrementValue = totalIncrementValue;
    }

    public String getShareAddValue() {
        return shareAddValue;
    }

    public void setShareAddValue(String shareAddValue) {
        this.shareAddValue = shareAddValue;
    }

    public String getIsCanUseDeposit() {
        return isCanUseDeposit;
    }

    public void setIsCanUseDeposit(String isCanUseDeposit) {
        this.isCanUseDeposit = isCanUseDeposit;
    }

    public String getCanUseDepositTips() {
        return canUseDepositTips;
    }

    public void setCanUseDepositTips(String canUseDepositTips) {
        this.canUseDepositTips = canUseDepositTips;
    }

    public List<ApplicableCategory> getApplicableCategoryList() {
        return applicableCategoryList;
    }

    public void setApplicableCategoryList(List<ApplicableCategory> applicableCategoryList) {
        this.applicableCategoryList = applicableCategoryList;
    }

    public List<ApplicableItem> getApplicableItemList() {
        return applicableItemList;
    }

    public void setApplicableItemList(List<ApplicableItem> applicableItemList) {
        this.applicableItemList = applicableItemList;
    }
}
