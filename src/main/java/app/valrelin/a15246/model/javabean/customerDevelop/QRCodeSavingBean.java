/*
 * Holds the pieces of a saved QR code image as strings with plain accessors; nothing here draws or
 * validates them, and each is null until set.
 */
package app.valrelin.a15246.model.javabean.customerDevelop;

/**
 * What a saved QR code image shows: logo, title, text and the code.
 */
public class QRCodeSavingBean {

    private String logo;
    private String title;
    private String content;
    private String introduce;
    /**
     * Spelled summery in the field and in getSummery and setSummery, so mapping by name needs that
     * exact spelling.
     */
    private String summery;
    /**
     * A plain string, null until set, like every other field here.
     */
    private String qrcode;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
