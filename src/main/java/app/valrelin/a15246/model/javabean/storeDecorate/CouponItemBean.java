/*
 * Holds one coupon's texts, counts and time ranges as plain getter/setter fields with no logic.
 * Every value returns exactly as set, and nothing is parsed or checked.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

/**
 * A coupon of the shop's coupon module.
 */
public class CouponItemBean {

    /**
     * recordId and couponCode are separate strings; nothing here ties one to the other or requires
     * either to be set.
     */
    private String recordId;
    private String couponCode;
    private String couponName;
    /**
     * Type and value are both strings, so a numeric value such as "5" must be parsed by whoever
     * uses it.
     */
    private String couponType;
    private String couponValue;
    private String title;
    private String subTitle;
    /**
     * The remaining count is a String, not a number, so a check such as "more than zero left"
     * needs parsing first; it is null when unset.
     */
    private String remainNum;
    /**
     * The terminal is an int code, with useCouponTerminalTips as its separate text, and the two
     * are not kept in step here.
     */
    private int useCouponTerminal;
    private String useCouponTerminalTips;
    /**
     * These tip texts are carried alongside the raw times below and are never derived from them
     * here.
     */
    private String enabledSendTimeTips;
    private String effectiveTimeTips;
    /**
     * The send window and the valid window are two separate pairs of strings. No order is enforced
     * between start and end, or between the two pairs.
     */
    private String sendStartTime;
    private String sendEndTime;
    private String startTime;
    private String endTime;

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

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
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

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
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

    public String getEnabledSendTimeTips() {
        return enabledSendTimeTips;
    }

    public void setEnabledSendTimeTips(String enabledSendTimeTips) {
        this.enabledSendTimeTips = enabledSendTimeTips;
    }

    public String getEffectiveTimeTips() {
        return effectiveTimeTips;
    }

    public void setEffectiveTimeTips(String effectiveTimeTips) {
        this.effectiveTimeTips = effectiveTimeTips;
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
}
