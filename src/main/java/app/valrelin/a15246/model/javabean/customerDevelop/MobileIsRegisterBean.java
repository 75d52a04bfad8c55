package app.valrelin.a15246.model.javabean.customerDevelop;

import com.sylarix.androidframe.common.number.NumberUtils;

public class MobileIsRegisterBean {

    private String mobile;
    private String isRegister;

    /**
     * Parsed again with NumberUtils.toInt on every call. isRegister() is true only when the
     * result is 1.
     */
    public int getIsRegister() {
        return NumberUtils.toInt(isRegister);
    }
    public boolean isRegister() {
        return getIsRegister()== 1;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
