/*
 * Describes one withdrawal option: its method code, its title and two images, the name and real
 * name bound to it, a bound flag, a recommendation flag, a fee rate with its label, and an auth
 * URL. The class is Serializable, so it can travel inside WithdrawCommissionInfoBean's list
 * through Java serialization.
 */
package app.valrelin.a15246.model.javabean.commission;

import java.io.Serializable;

/**
 * A way to withdraw commission: 1 bank card, 2 WeChat.
 */
public class WithdrawMethodBean implements Serializable {

    /**
     * Compare this with the codes in the class comment; a bean never set reads 0, which matches
     * neither of them.
     */
    private int withdrawMethod;
    private String title;
    private String picUrl;
    private String logoUrl;
    private String name;
    private String realName;
    /**
     * The accessors are getIsBind and setIsBind, so the property is named isBind; it is a boolean
     * that defaults to false, unlike the int isRecomm beside it.
     */
    private boolean isBind;
    /**
     * An int flag rather than a boolean; nothing here says which values mean recommended, and it
     * reads 0 until set.
     */
    private int isRecomm;
    /**
     * costRate and costRateLabel are set separately and nothing keeps them in step, so changing
     * the rate does not update the label.
     */
    private double costRate;
    private String costRateLabel;
    private String wechartAuthUrl;

    public boolean getIsBind() {
        return isBind;
    }

    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public int getWithdrawMethod() {
        return withdrawMethod;
    }

    public void setWithdrawMethod(int withdrawMethod) {
        this.withdrawMethod = withdrawMethod;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsRecomm() {
        return isRecomm;
    }

    public void setIsRecomm(int isRecomm) {
        this.isRecomm = isRecomm;
    }

    public double getCostRate() {
        return costRate;
    }

    public void setCostRate(double costRate) {
        this.costRate = costRate;
    }

    public String getCostRateLabel() {
        return costRateLabel;
    }

    public void setCostRateLabel(String costRateLabel) {
        this.costRateLabel = costRateLabel;
    }

    public String getWechartAuthUrl() {
        return wechartAuthUrl;
    }

    public void setWechartAuthUrl(String wechartAuthUrl) {
        this.wechartAuthUrl = wechartAuthUrl;
    }
}
