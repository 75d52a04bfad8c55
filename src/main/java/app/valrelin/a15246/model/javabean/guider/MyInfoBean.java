/*
 * Holds a guider's or customer's profile: identity, guider nick, logo, background, signature and
 * code, personal details, address parts, card and VIP level, WeChat number and QR code, the
 * inviting guider, a link and a timestamp, plus invite counts and a sales amount. Each field has
 * only a getter and setter, and none is validated. equals, hashCode and toString are inherited
 * from Object, so two profiles are equal only when they are the same object.
 */
package app.valrelin.a15246.model.javabean.guider;

/**
 * The guider's (or a customer's) own profile as the server keeps it.
 */
public class MyInfoBean {

    /**
     * Identity comes in three names, name, nick and guiderNick, each set on its own; this class
     * does not pick one for display.
     */
    private String userid;
    private String name;
    private String nick;
    private String guiderNick;
    private String guiderLogo;
    private String guiderBack;
    private String guiderSignature;
    private String guiderCode;
    /**
     * sex and the address parts are free text with no format enforced.
     */
    private String sex;
    /**
     * Because toString is not overridden, logging this object prints only the class name and a
     * hash, never the phone or card number.
     */
    private String mobilePhone;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * birthday and dateTime are text, so any date arithmetic or ordering needs parsing first.
     */
    private String birthday;
    private String remark;
    private String cardNo;
    /**
     * vipLevel is a String here, as in CommentBean, not a number.
     */
    private String vipLevel;
    private String wechatNumber;
    private String wechatQrCodeUrl;
    /**
     * The two invit-prefixed fields sit apart from wechatQrCodeUrl, and setting one never changes
     * the other.
     */
    private String invitGuiderName;
    private String invitWechatQrCodeUrl;
    /**
     * ldyHtml5Url is one more String, with no check that it holds a well-formed URL.
     */
    private String ldyHtml5Url;
    private String dateTime;
    /**
     * The counts are ints that start at 0, so a profile that never received them reads as zero
     * invites.
     */
    private int inviteGuiderNum;
    private int inviteCustomerNum;
    /**
     * saleAmount is a raw double with no formatted getter, so printing it can show binary error:
     * 0.1 + 0.2 prints 0.30000000000000004. ModularData rounds its price with DecimalFormat
     * instead.
     */
    private double saleAmount;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getGuiderNick() {
        return guiderNick;
    }

    public void setGuiderNick(String guiderNick) {
        this.guiderNick = guiderNick;
    }

    public String getGuiderLogo() {
        return guiderLogo;
    }

    public void setGuiderLogo(String guiderLogo) {
        this.guiderLogo = guiderLogo;
    }

    public String getGuiderBack() {
        return guiderBack;
    }

    public void setGuiderBack(String guiderBack) {
        this.guiderBack = guiderBack;
    }

    public String getGuiderSignature() {
        return guiderSignature;
    }

    public void setGuiderSignature(String guiderSignature) {
        this.guiderSignature = guiderSignature;
    }

    public String getGuiderCode() {
        return guiderCode;
    }

    public void setGuiderCode(String guiderCode) {
        this.guiderCode = guiderCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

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

    public String getInvitGuiderName() {
        return invitGuiderName;
    }

    public void setInvitGuiderName(String invitGuiderName) {
        this.invitGuiderName = invitGuiderName;
    }

    public String getInvitWechatQrCodeUrl() {
        return invitWechatQrCodeUrl;
    }

    public void setInvitWechatQrCodeUrl(String invitWechatQrCodeUrl) {
        this.invitWechatQrCodeUrl = invitWechatQrCodeUrl;
    }

    public String getLdyHtml5Url() {
        return ldyHtml5Url;
    }

    public void setLdyHtml5Url(String ldyHtml5Url) {
        this.ldyHtml5Url = ldyHtml5Url;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getInviteGuiderNum() {
        return inviteGuiderNum;
    }

    public void setInviteGuiderNum(int inviteGuiderNum) {
        this.inviteGuiderNum = inviteGuiderNum;
    }

    public int getInviteCustomerNum() {
        return inviteCustomerNum;
    }

    public void setInviteCustomerNum(int inviteCustomerNum) {
        this.inviteCustomerNum = inviteCustomerNum;
    }

    /**
     * Returns 0.0 when never set, the same as a real zero sale.
     */
    public double getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(double saleAmount) {
        this.saleAmount = saleAmount;
    }
}
