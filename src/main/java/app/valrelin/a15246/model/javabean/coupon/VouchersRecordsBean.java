/*
 * Holds one send record: a customer's id, logo, two nickname fields, remark and mobile, plus a
 * distance, a title, a send time and a status. Each field has a plain getter and setter with no
 * checks.
 */
package app.valrelin.a15246.model.javabean.coupon;

public class VouchersRecordsBean {

    private String customerId;
    private String custLogo;
    /**
     * nickName and userNick are separate fields and neither getter falls back to the other, so a
     * caller that wants one name must pick one and handle null itself.
     */
    private String nickName;
    private String userNick;
    private String remark;
    private String mobile;
    /**
     * A primitive double, so an unset distance reads 0.0 and cannot be told apart from a real
     * zero; CustomerBean keeps its distance as a nullable Double instead.
     */
    private double distance;
    private String title;
    private String sendTime;
    /**
     * A string, unlike the int statuses in CashCouponBean and in the withdrawal log rows.
     */
    private String status;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustLogo() {
        return custLogo;
    }

    public void setCustLogo(String custLogo) {
        this.custLogo = custLogo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
