/*
 * Holds the guider's account configuration as flat mutable state. It covers guider identity and
 * status, business contact, app name, logo, type and download link, the store, the VIP ceiling,
 * customer-service ids, feature switches, invite reward text, recruiting and version settings, and
 * shop decoration. Every value passes straight through its getter and setter; nothing is derived,
 * checked or defaulted beyond Java's 0, false and null. Switches come both as int fields and as
 * boolean fields, so a caller must read each one in the form its getter returns.
 */
package app.valrelin.a15246.model.javabean.homepage;

/**
 * The guider's account settings as the business configured them.
 */
public class GuiderDetailInfoBean {

    /**
     * A status code kept as a bare int; this class gives its values no meaning, and an unset
     * status reads as 0.
     */
    private int guiderStatus;
    private String guiderLogo;
    private String guiderNick;
    private String guiderAlias;
    private String businessLogo;
    /**
     * Stored as text, so leading zeros or a plus sign stay unchanged.
     */
    private String businessMobile;
    private String appName;
    private String appLogo;
    /**
     * An int code stored beside appName, appLogo and appDownloadUrl; the class does not tie the
     * link to the type.
     */
    private int appType;
    private String appDownloadUrl;
    private String storeId;
    private String storeName;
    private String majorBusines;
    private String svipName;
    /**
     * The highest VIP level as an int, whereas DynamicDetailPraiseBean keeps a member's level as a
     * String, so comparing the two needs a conversion first.
     */
    private int maxVIPLevel;
    /**
     * An int code for how customer service is reached; serviceAgentId and serviceGroupId hold the
     * string ids that go with it, and nothing here requires either to be set for any code.
     */
    private int customerServiceType;
    private String serviceAgentId;
    private String serviceGroupId;
    /**
     * An int switch, unlike the boolean switches that follow; a caller testing it compares against
     * a number, since the field accepts any int.
     */
    private int isOpenService;
    /**
     * These four booleans have getIsX getters, so JavaBeans introspection reports them as
     * properties named isOpenCustomHome and so on; renaming a getter renames that property.
     */
    private boolean isOpenCustomHome;
    private boolean isOpenInviteOpenCard;
    private boolean isOpenThreeLevelDist;
    private boolean isAuthMiniApp;
    /**
     * Two more switches stored as ints rather than booleans; unset reads as 0.
     */
    private int isQrCodeShowLogo;
    private int isGuideAppPriorityShowHome;
    /**
     * An amount kept as text, so any arithmetic on it starts with parsing and must handle null or
     * a non-numeric value.
     */
    private String inviteOpenCardRewardAmount;
    private String recruitMethod;
    /**
     * An int code with no range check; 0 when unset.
     */
    private int versionType;
    /**
     * Background image link and signature text for the shop decoration, kept as two independent
     * strings.
     */
    private String tmallShopBgImage;
    private String tmallShopSignature;
    private boolean openBrand;

    public int getGuiderStatus() {
        return guiderStatus;
    }

    public void setGuiderStatus(int guiderStatus) {
        this.guiderStatus = guiderStatus;
    }

    public String getGuiderLogo() {
        return guiderLogo;
    }

    public void setGuiderLogo(String guiderLogo) {
        this.guiderLogo = guiderLogo;
    }

    public String getGuiderNick() {
        return guiderNick;
    }

    public void setGuiderNick(String guiderNick) {
        this.guiderNick = guiderNick;
    }

    public String getGuiderAlias() {
        return guiderAlias;
    }

    public void setGuiderAlias(String guiderAlias) {
        this.guiderAlias = guiderAlias;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public void setBusinessMobile(String businessMobile) {
        this.businessMobile = businessMobile;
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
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

    public String getSvipName() {
        return svipName;
    }

    public void setSvipName(String svipName) {
        this.svipName = svipName;
    }

    public int getMaxVIPLevel() {
        return maxVIPLevel;
    }

    public void setMaxVIPLevel(int maxVIPLevel) {
        this.maxVIPLevel = maxVIPLevel;
    }

    public int getCustomerServiceType() {
        return customerServiceType;
    }

    public void setCustomerServiceType(int customerServiceType) {
        this.customerServiceType = customerServiceType;
    }

    public String getServiceAgentId() {
        return serviceAgentId;
    }

    public void setServiceAgentId(String serviceAgentId) {
        this.serviceAgentId = serviceAgentId;
    }

    public String getServiceGroupId() {
        return serviceGroupId;
    }

    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public int getIsOpenService() {
        return isOpenService;
    }

    public void setIsOpenService(int isOpenService) {
        this.isOpenService = isOpenService;
    }

    public boolean getIsOpenCustomHome() {
        return isOpenCustomHome;
    }

    public void setIsOpenCustomHome(boolean isOpenCustomHome) {
        this.isOpenCustomHome = isOpenCustomHome;
    }

    public boolean getIsOpenInviteOpenCard() {
        return isOpenInviteOpenCard;
    }

    public void setIsOpenInviteOpenCard(boolean isOpenInviteOpenCard) {
        this.isOpenInviteOpenCard = isOpenInviteOpenCard;
    }

    public boolean getIsOpenThreeLevelDist() {
        return isOpenThreeLevelDist;
    }

    public void setIsOpenThreeLevelDist(boolean isOpenThreeLevelDist) {
        this.isOpenThreeLevelDist = isOpenThreeLevelDist;
    }

    public boolean getIsAuthMiniApp() {
        return isAuthMiniApp;
    }

    public void setIsAuthMiniApp(boolean isAuthMiniApp) {
        this.isAuthMiniApp = isAuthMiniApp;
    }

    public int getIsQrCodeShowLogo() {
        return isQrCodeShowLogo;
    }

    public void setIsQrCodeShowLogo(int isQrCodeShowLogo) {
        this.isQrCodeShowLogo = isQrCodeShowLogo;
    }

    public int getIsGuideAppPriorityShowHome() {
        return isGuideAppPriorityShowHome;
    }

    public void setIsGuideAppPriorityShowHome(int isGuideAppPriorityShowHome) {
        this.isGuideAppPriorityShowHome = isGuideAppPriorityShowHome;
    }

    public String getInviteOpenCardRewardAmount() {
        return inviteOpenCardRewardAmount;
    }

    public void setInviteOpenCardRewardAmount(String inviteOpenCardRewardAmount) {
        this.inviteOpenCardRewardAmount = inviteOpenCardRewardAmount;
    }

    public String getRecruitMethod() {
        return recruitMethod;
    }

    public void setRecruitMethod(String recruitMethod) {
        this.recruitMethod = recruitMethod;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public String getTmallShopBgImage() {
        return tmallShopBgImage;
    }

    public void setTmallShopBgImage(String tmallShopBgImage) {
        this.tmallShopBgImage = tmallShopBgImage;
    }

    public String getTmallShopSignature() {
        return tmallShopSignature;
    }

    public void setTmallShopSignature(String tmallShopSignature) {
        this.tmallShopSignature = tmallShopSignature;
    }

    /**
     * Named isOpenBrand, unlike the getIsX getters above, so introspection names this property
     * openBrand.
     */
    public boolean isOpenBrand() {
        return openBrand;
    }

    public void setOpenBrand(boolean openBrand) {
        this.openBrand = openBrand;
    }
}
