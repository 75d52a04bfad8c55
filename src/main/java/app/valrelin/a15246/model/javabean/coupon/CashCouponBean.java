/*
 * Holds one coupon as listed in CashCouponListBean. It keeps codes and names, type and value,
 * display texts and a background picture, a remaining count, a status and flags, terminal, range
 * and time tips, and send and validity time strings. Every field is a plain get/set pair, with two
 * exceptions. isShow also has a boolean view, and check is a flag that no other member reads or
 * writes.
 */
package app.valrelin.a15246.model.javabean.coupon;

import java.io.Serializable;

/**
 * A coupon the guider can send to customers.
 */
public class CashCouponBean implements Serializable {

    private String recordId;
    private String couponCode;
    private String couponName;
    private int couponType;
    /**
     * couponValue and totalIncrementValue are strings here, while CouponDetailBean keeps
     * totalIncrementValue as an int, so copying between the two needs parsing or formatting.
     */
    private String couponValue;
    private String title;
    private String subTitle;
    private String backPic;
    private String totalIncrementValue;
    /**
     * A plain int count with no floor. A value of 0 together with an isShow of 1 is the used-up
     * case that isShow() describes.
     */
    private int remainNum;
    private int status;
    /**
     * Kept as an int so that getIsShow and setIsShow pass the raw value through. isShow() is true
     * only for 1, so 0, 2 or -1 all read as false.
     */
    private int isShow;
    /**
     * A raw terminal code, with useCouponTerminalTips holding its text; the bean never derives one
     * from the other.
     */
    private int useCouponTerminal;
    private String useCouponTerminalTips;
    private String useRangeTips;
    private String effectiveTimeTips;
    private String enabledSendTimeTips;
    /**
     * sendStartTime/sendEndTime and startTime/endTime are two separate pairs of strings; the bean
     * neither compares them nor checks their format.
     */
    private String sendStartTime;
    private String sendEndTime;
    private String startTime;
    private String endTime;
    /**
     * Starts false and changes only through setCheck; no other field depends on it.
     */
    private boolean check;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /** isShow 1: the coupon may still be shown (and sent) although used up. */
    public boolean isShow() {
        // For example, setIsShow(1) makes this return true, and setIsShow(0) or any other value
        // makes it return false.
        return isShow == 1;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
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

    public String getTotalIncrementValue() {
        return totalIncrementValue;
    }

    public void setTotalIncrementValue(String totalIncrementValue) {
        this.totalIncrementValue = totalIncrementValue;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getUseRangeTips() {
        return useRangeTips;
    }

    public void setUseRangeTips(String useRangeTips) {
        this.useRangeTips = useRangeTips;
    }

    public String getEffectiveTimeTips() {
        return effectiveTimeTips;
    }

    public void setEffectiveTimeTips(String effectiveTimeTips) {
        this.effectiveTimeTips = effectiveTimeTips;
    }

    public String getEnabledSendTimeTips() {
        return enabledSendTimeTips;
    }

    public void setEnabledSendTimeTips(String enabledSendTimeTips) {
        this.enabledSendTimeTips = enabledSendTimeTips;
    }

    public String getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public String getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
