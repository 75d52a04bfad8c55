/*
 * Holds a mobile number and a register flag as Strings. getIsRegister parses the flag with
 * Integer.parseInt, which throws on null or non-numeric text, while toString prints both raw
 * values.
 */
package app.valrelin.a15246.model.javabean.customerDevelop;

public class SendSMSRecordBean {

    private String mobile;
    private String isRegister;

    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public int getIsRegister() {
        return Integer.parseInt(isRegister);
    }
    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    @Override
    public String toString() {
        return "SendSMSRecordBean [mobile=" + mobile + ", isRegister=" + isRegister + "]";
    }
}
