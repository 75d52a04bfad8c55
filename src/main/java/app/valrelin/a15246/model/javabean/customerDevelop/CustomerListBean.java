/*
 * Holds one customer row with a logo, nickname, remark and time, all strings that are null until
 * set, with plain accessors and no checks.
 */
package app.valrelin.a15246.model.javabean.customerDevelop;

/**
 * A customer of a customer development list (focus, cancel focus, mini app).
 */
public class CustomerListBean {

    private String logo;
    private String nickName;
    private String remark;
    /**
     * The time is an unparsed string; any sorting or formatting is left to callers.
     */
    private String time;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
