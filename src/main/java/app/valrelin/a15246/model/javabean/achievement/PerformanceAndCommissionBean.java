/*
 * Gathers one guider's sales, ranking, reward level and commission figures into a single mutable
 * bean. Money values are doubles, tip texts are Strings, and flag or choice values such as
 * isBindBank and withdrawMethod are ints. It implements Serializable, and all its fields are
 * primitives or Strings, so a whole instance can go through Java serialization with no extra work.
 * Fields that are never set stay 0 or null.
 */
package app.valrelin.a15246.model.javabean.achievement;

import java.io.Serializable;

/**
 * The guider's sales figures, reward level and withdrawable commission.
 */
public class PerformanceAndCommissionBean implements Serializable {

    /**
     * Sales figures are doubles, so sums can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Format to the needed decimal places before showing a value.
     */
    private double daySale;
    private double monthSale;
    /**
     * ranking is an int here, while rank values in AchievementRankBean are Strings.
     */
    private int ranking;
    /**
     * Both level fields are ints, unlike the text level in AchievementExcitationBean, so they
     * compare with each other without parsing.
     */
    private int currentLevelValue;
    private int maxVIPLevel;
    /**
     * A double here, while the field of the same name in AchievementExcitationListBean is a
     * String; code that moves values between the two must convert them.
     */
    private double nextLevelExcitaion;
    /**
     * An int, not a boolean; this class does not fix which values mean on or off, so reader and
     * writer must agree on them.
     */
    private int isOpenExcitation;
    private double totalExcitationValue;
    /**
     * The enabled, frozen and total commission amounts are separate doubles. Nothing here checks
     * that they add up or relate in any way.
     */
    private double enableWithdrawCommission;
    /**
     * Each Tips String sits beside the value it explains and is passed on as given; none of them
     * is built from the numbers in this class.
     */
    private String enableWithdrawCommissionTips;
    private double frozenWithdrawCommission;
    private String frozenWithdrawCommissionTips;
    private double totalWithdrawCommission;
    private String withdrawCommissionTips;
    private String businessWithdrawCommissionTips;
    private String commissionCalculateTips;
    private String serverCommissionTips;
    private String spreadCommissionTips;
    /**
     * withdrawMethod and the four is-prefixed fields below are also ints, and their allowed values
     * are not defined in this class.
     */
    private int withdrawMethod;
    private int isBindBank;
    private int isBindWechatInfo;
    private int isEnableBankWithdraw;
    private int isEnableWechatWithdraw;

    public double getDaySale() {
        return daySale;
    }

    public void setDaySale(double daySale) {
        this.daySale = daySale;
    }

    public double getMonthSale() {
        return monthSale;
    }

    public void setMonthSale(double monthSale) {
        this.monthSale = monthSale;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getCurrentLevelValue() {
        return currentLevelValue;
    }

    public void setCurrentLevelValue(int currentLevelValue) {
        this.currentLevelValue = currentLevelValue;
    }

    public int getMaxVIPLevel() {
        return maxVIPLevel;
    }

    public void setMaxVIPLevel(int maxVIPLevel) {
        this.maxVIPLevel = maxVIPLevel;
    }

    public double getNextLevelExcitaion() {
        return nextLevelExcitaion;
    }

    public void setNextLevelExcitaion(double nextLevelExcitaion) {
        this.nextLevelExcitaion = nextLevelExcitaion;
    }

    public int getIsOpenExcitation() {
        return isOpenExcitation;
    }

    public void setIsOpenExcitation(int isOpenExcitation) {
        this.isOpenExcitation = isOpenExcitation;
    }

    public double getTotalExcitationValue() {
        return totalExcitationValue;
    }

    public void setTotalExcitationValue(double totalExcitationValue) {
        this.totalExcitationValue = totalExcitationValue;
    }

    public double getEnableWithdrawCommission() {
        return enableWithdrawCommission;
    }

    public void setEnableWithdrawCommission(double enableWithdrawCommission) {
        this.enableWithdrawCommission = enableWithdrawCommission;
    }

    public String getEnableWithdrawCommissionTips() {
        return enableWithdrawCommissionTips;
    }

    public void setEnableWithdrawCommissionTips(String enableWithdrawCommissionTips) {
        this.enableWithdrawCommissionTips = enableWithdrawCommissionTips;
    }

    public double getFrozenWithdrawCommission() {
        return frozenWithdrawCommission;
    }

    public void setFrozenWithdrawCommission(double frozenWithdrawCommission) {
        this.frozenWithdrawCommission = frozenWithdrawCommission;
    }

    public String getFrozenWithdrawCommissionTips() {
        return frozenWithdrawCommissionTips;
    }

    public void setFrozenWithdrawCommissionTips(String frozenWithdrawCommissionTips) {
        this.frozenWithdrawCommissionTips = frozenWithdrawCommissionTips;
    }

    public double getTotalWithdrawCommission() {
        return totalWithdrawCommission;
    }

    public void setTotalWithdrawCommission(double totalWithdrawCommission) {
        this.totalWithdrawCommission = totalWithdrawCommission;
    }

    public String getWithdrawCommissionTips() {
        return withdrawCommissionTips;
    }

    public void setWithdrawCommissionTips(String withdrawCommissionTips) {
        this.withdrawCommissionTips = withdrawCommissionTips;
    }

    public String getBusinessWithdrawCommissionTips() {
        return businessWithdrawCommissionTips;
    }

    public void setBusinessWithdrawCommissionTips(String businessWithdrawCommissionTips) {
        this.businessWithdrawCommissionTips = businessWithdrawCommissionTips;
    }

    public String getCommissionCalculateTips() {
        return commissionCalculateTips;
    }

    public void setCommissionCalculateTips(String commissionCalculateTips) {
        this.commissionCalculateTips = commissionCalculateTips;
    }

    public String getServerCommissionTips() {
        return serverCommissionTips;
    }

    public void setServerCommissionTips(String serverCommissionTips) {
        this.serverCommissionTips = serverCommissionTips;
    }

    public String getSpreadCommissionTips() {
        return spreadCommissionTips;
    }

    public void setSpreadCommissionTips(String spreadCommissionTips) {
        this.spreadCommissionTips = spreadCommissionTips;
    }

    public int getWithdrawMethod() {
        return withdrawMethod;
    }

    public void setWithdrawMethod(int withdrawMethod) {
        this.withdrawMethod = withdrawMethod;
    }

    public int getIsBindBank() {
        return isBindBank;
    }

    public void setIsBindBank(int isBindBank) {
        this.isBindBank = isBindBank;
    }

    public int getIsBindWechatInfo() {
        return isBindWechatInfo;
    }

    public void setIsBindWechatInfo(int isBindWechatInfo) {
        this.isBindWechatInfo = isBindWechatInfo;
    }

    public int getIsEnableBankWithdraw() {
        return isEnableBankWithdraw;
    }

    public void setIsEnableBankWithdraw(int isEnableBankWithdraw) {
        this.isEnableBankWithdraw = isEnableBankWithdraw;
    }

    public int getIsEnableWechatWithdraw() {
        return isEnableWechatWithdraw;
    }

    public void setIsEnableWechatWithdraw(int isEnableWechatWithdraw) {
        this.isEnableWechatWithdraw = isEnableWechatWithdraw;
    }
}
