/*
 * Keeps everything known about the signed-in guider as one LitePal row: sign-in data and tokens,
 * the guider's own profile and shop, the business and app the guider belongs to, the assigned
 * store, location, membership and WeChat details, and the inviter. Extending DataSupport gives the
 * object save, update and delete calls and lets LitePal's static queries return it, with each
 * field mapped to a column of the same name. Nothing here derives one field from another, so
 * whoever fills the row keeps related fields, such as the several shop and store ids, consistent.
 */
package app.valrelin.a15246.model.javabean.login;

import org.litepal.crud.DataSupport;

/**
 * The signed-in guider: account, shop and business, kept in the local database.
 */
public class GuiderBean extends DataSupport {

    /**
     * LitePal uses a field named id as the generated primary key; it is separate from userId and
     * guiderId, which are ordinary columns, and renaming, retyping or removing any field changes
     * the table LitePal builds.
     */
    private int id;
    /**
     * An int while shopId and topUserId are strings, so an absent value reads as 0 here but null
     * there; checks for a filled-in value must differ accordingly.
     */
    private int userId;
    private String shopId;
    private String userNick;
    private String topUserId;
    private String name;
    private String mobile;
    private String gender;
    /**
     * Token, code and session values are stored and returned unchanged; nothing in this class
     * refreshes, checks or clears them.
     */
    private String refreshToken;
    private String accessToken;
    private String code;
    private String session;
    private String logourl;
    /**
     * Held as text rather than a boolean, so tests on it compare strings.
     */
    private String authenticated;
    private String shopFrom;
    private String tmallShopName;
    /**
     * The numeric guider and guider-shop ids read 0 when never set, which cannot be told apart
     * from a real 0.
     */
    private int guiderId;
    private int guiderShopId;
    /**
     * An int code whose range this class does not limit.
     */
    private int guiderType;
    private String guiderCode;
    private String guiderNick;
    private String guiderRealName;
    private String guiderLogo;
    private String guiderShopName;
    private String guiderShopLogo;
    private String guiderShopNotice;
    private String guiderShopBack;
    /**
     * Business id and code are strings, unlike the int guider and store ids, so comparing across
     * them needs a conversion.
     */
    private String businessId;
    private String businessName;
    private String businessLogo;
    private String businessCode;
    private String businessInfo;
    private String targetAppKey;
    private String appName;
    private String appLogo;
    /**
     * An int code like guiderType, with no range check.
     */
    private int appType;
    private String appDownloadUrl;
    /**
     * storeId and storeName are set independently; nothing keeps them describing the same store.
     */
    private int storeId;
    private String storeName;
    private String majorBusines;
    /**
     * LitePal's update skips fields still holding a Java default such as 0, null or false, so
     * storing 0 here over an earlier value needs setToDefault on this column.
     */
    private int dynamicContentLine;
    /**
     * Location parts are separate strings; address is not assembled from provice, city and
     * district here.
     */
    private String provice;
    private String city;
    private String district;
    private String address;
    /**
     * Card number and level are both text, so a level is compared as a string, not ordered
     * numerically.
     */
    private String cardNo;
    private String vipLevel;
    private String wechatNumber;
    private String wechatQrCodeUrl;
    /**
     * The inviter's name and code link are kept apart from the guider's own WeChat fields above.
     */
    private String invitGuiderName;
    private String invitWechatQrCodeUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getTopUserId() {
        return topUserId;
    }

    public void setTopUserId(String topUserId) {
        this.topUserId = topUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }

    public String getAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(String authenticated) {
        this.authenticated = authenticated;
    }

    public String getShopFrom() {
        return shopFrom;
    }

    public void setShopFrom(String shopFrom) {
        this.shopFrom = shopFrom;
    }

    public String getTmallShopName() {
        return tmallShopName;
    }

    public void setTmallShopName(String tmallShopName) {
        this.tmallShopName = tmallShopName;
    }

    public int getGuiderId() {
        return guiderId;
    }

    public void setGuiderId(int guiderId) {
        this.guiderId = guiderId;
    }

    public int getGuiderShopId() {
        return guiderShopId;
    }

    public void setGuiderShopId(int guiderShopId) {
        this.guiderShopId = guiderShopId;
    }

    public int getGuiderType() {
        return guiderType;
    }

    public void setGuiderType(int guiderType) {
        this.guiderType = guiderType;
    }

    public String getGuiderCode() {
        return guiderCode;
    }

    public void setGuiderCode(String guiderCode) {
        this.guiderCode = guiderCode;
    }

    public String getGuiderNick() {
        return guiderNick;
    }

    public void setGuiderNick(String guiderNick) {
        this.guiderNick = guiderNick;
    }

    public String getGuiderRealName() {
        return guiderRealName;
    }

    public void setGuiderRealName(String guiderRealName) {
        this.guiderRealName = guiderRealName;
    }

    public String getGuiderLogo() {
        return guiderLogo;
    }

    public void setGuiderLogo(String guiderLogo) {
        this.guiderLogo = guiderLogo;
    }

    public String getGuiderShopName() {
        return guiderShopName;
    }

    public void setGuiderShopName(String guiderShopName) {
        this.guiderShopName = guiderShopName;
    }

    public String getGuiderShopLogo() {
        return guiderShopLogo;
    }

    public void setGuiderShopLogo(String guiderShopLogo) {
        this.guiderShopLogo = guiderShopLogo;
    }

    public String getGuiderShopNotice() {
        return guiderShopNotice;
    }

    public void setGuiderShopNotice(String guiderShopNotice) {
        this.guiderShopNotice = guiderShopNotice;
    }

    public String getGuiderShopBack() {
        return guiderShopBack;
    }

    public void setGuiderShopBack(String guiderShopBack) {
        this.guiderShopBack = guiderShopBack;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(String businessInfo) {
        this.businessInfo = businessInfo;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public void setTargetAppKey(String targetAppKey) {
        this.targetAppKey = targetAppKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMajorBusines() {
        return majorBusines;
    }

    public void setMajorBusines(String majorBusines) {
        this.majorBusines = majorBusines;
    }

    public int getDynamicContentLine() {
        return dynamicContentLine;
    }

    public void setDynamicContentLine(int dynamicContentLine) {
        this.dynamicContentLine = dynamicContentLine;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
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
}
