/*
 * Holds two WeChat contacts, each a number and a QR-code image URL: the guider's own and, under
 * the invit prefix, the inviting guider's. It has plain fields with getters and setters, and every
 * field stays null until it is set.
 */
package app.valrelin.a15246.model.javabean.homepage;

import java.io.Serializable;

/**
 * The guider's WeChat contact and that of the guider who invited them.
 */
public class HomeMineInfoBean implements Serializable {

    /**
     * Every field is a String, so the whole bean can go through Java serialization, for example as
     * a Serializable Intent extra.
     */
    private String wechatNumber;
    private String wechatQrCodeUrl;
    private String invitWechatNumber;
    private String invitWechatQrCodeUrl;

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getWechatQrCodeUrl() {
        return wechatQrCodeUrl;
    }

    public void setWechatQrCodeUrl(String wechatQrCodeUrl) {
        this.wechatQrCodeUrl = wechatQrCodeUrl;
    }

    public String getInvitWechatNumber() {
        return invitWechatNumber;
    }

    public void setInvitWechatNumber(String invitWechatNumber) {
        this.invitWechatNumber = invitWechatNumber;
    }

    public String getInvitWechatQrCodeUrl() {
        return invitWechatQrCodeUrl;
    }

    public void setInvitWechatQrCodeUrl(String invitWechatQrCodeUrl) {
        this.invitWechatQrCodeUrl = invitWechatQrCodeUrl;
    }
}
