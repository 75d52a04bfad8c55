/*
 * Keeps the app's settings in shared preferences behind static getters and setters, most of which
 * reach the preferences through the application from App.getInstance(). The setters store the
 * values the server sends with the guider detail, and the getters read them back as booleans or
 * strings with fixed defaults. The IM token and a few one-time flags are stored the same way.
 * Constants at the top fix choices that never change while the app runs, while hideDownloadApp and
 * getStoreCount read the stored guider through AppPrefs instead.
 */
package app.valrelin.a15246.config;

import android.content.Context;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;

/**
 * The app's settings: those the guider detail brings from the server (kept in preferences when it
 * loads), the IM token, a few local flags, and the fixed choices of this build.
 */
public class AppConfig {

    /**
     * Preference keys: each getter and setter pair must use the same key, and renaming one leaves
     * the values already stored under the old name unread.
     */
    private static final String OPEN_SERVICE = "isOpenService";
    private static final String SERVICE_AGENT_ID = "serviceAgentId";
    private static final String SERVICE_GROUP_ID = "serviceGroupId";
    private static final String TMALL_SHOP_BG_IMAGE = "tmallShopBgImage";
    private static final String TMALL_SHOP_SIGNATURE = "tmallShopSignature";
    private static final String RECRUIT_METHOD = "recruitMethod";
    private static final String GUIDE_APP_PRIORITY_SHOW_HOME = "isGuideAppPriorityShowHome";
    private static final String RONG_TOKEN = "RONG_TOKEN";
    private static final String RONG_KEY = "RONG_KEY";
    private static final String SDK_CONFIGURED = "SDK_CONFIGURED";
    private static final String CUSTOMER_LIST_OPENED = "CUSTOMER_LIST_OPENED";
    private static final String STORE_ID = "STORE_ID";
    private static final String APK_DOWNLOAD_FLAG = "APK_DOWNLOAD_FLAG";

    /** This build shows IM chat. */
    private static final boolean IM_DISABLED = false;
    /** The notifications page opens on its own, not as a tab of the main screen. */
    private static final boolean TAB_MODE = false;
    /** The promotion tab shows its header placeholder. */
    private static final boolean PLACEHOLDER_HIDDEN = false;
    /** Customers are reached by chat; the phone is not the only contact. */
    private static final boolean TELEPHONE_ENABLED = false;
    /** A group message goes straight to the sending page, without choosing coupons first. */
    private static final boolean COUPON_SENDING_MODE = false;
    /** 0 shows performance with the award layout, any other value with the ranking. */
    private static final int PERFORMANCE_DISPLAY_TYPE = 1;

    /**
     * Every preference call without a Context argument goes through the application, so these
     * methods work without a screen at hand.
     */
    private static Context context() {
        return App.getInstance();
    }

    // region settings from the guider detail

    /**
     * Keeps the whole guider detail; a loaded detail means the guider is signed in.
     */
    public static void saveGuiderDetail(GuiderDetailInfoBean guider) {
        // The detail is saved first, then the signed-in flag is set.
        AppPrefs.saveGuiderInfo(guider);
        setLoggedIn(true);
    }

    public static void setOpenService(int isOpenService) {
        // Stored as the raw int the server sends; isContactServiceEnabled compares it with
        // ENABLED_FLAG.
        PreferencesUtils.put(context(), OPEN_SERVICE, isOpenService);
    }

    public static boolean isContactServiceEnabled() {
        // An unset value reads as 0 and is compared with ENABLED_FLAG like any stored one.
        return PreferencesUtils.get(context(), OPEN_SERVICE, 0) == CommonConstants.ENABLED_FLAG;
    }

    public static void setServiceAgentId(String serviceAgentId) {
        PreferencesUtils.put(context(), SERVICE_AGENT_ID, serviceAgentId);
    }

    public static void setServiceGroupId(String serviceGroupId) {
        PreferencesUtils.put(context(), SERVICE_GROUP_ID, serviceGroupId);
    }

    public static void setVersionType(int versionType) {
        PreferencesUtils.put(context(), CommonConstants.VERSION_TYPE, versionType);
    }

    /** Any version type but 0 uses the newer icons. */
    public static boolean isNewStyle() {
        // Example: an unset value reads as 0 and gives false; a stored 1 or 2 gives true.
        return PreferencesUtils.get(context(), CommonConstants.VERSION_TYPE, 0) != 0;
    }

    public static void setQrCodeShowLogo(int isQrCodeShowLogo) {
        PreferencesUtils.put(context(), CommonConstants.SHOW_LOGO_IN_POSTER_FLAG, isQrCodeShowLogo);
    }

    /** Whether QR codes on posters carry the business logo. */
    public static boolean isQrCodeLogoEnabled() {
        // Only the exact ENABLED_FLAG value turns the logo on; any other stored int counts as off.
        return PreferencesUtils.get(context(), CommonConstants.SHOW_LOGO_IN_POSTER_FLAG, 0)
                == CommonConstants.ENABLED_FLAG;
    }

    public static void setInviteOpenCardRewardAmount(String amount) {
        PreferencesUtils.put(context(), CommonConstants.INVITE_OPEN_CARD_REWARD_AMOUNT, amount);
    }

    public static String getInvitationRewardAmount() {
        // Returns an empty string when no amount has been stored.
        return PreferencesUtils.get(context(), CommonConstants.INVITE_OPEN_CARD_REWARD_AMOUNT, "");
    }

    public static void setTmallShopBgImage(String image) {
        PreferencesUtils.put(context(), TMALL_SHOP_BG_IMAGE, image);
    }

    /** The shop's background image, shown on the shop posters. */
    public static String getShopPosterPicUrl() {
        // Empty until setTmallShopBgImage has stored an image.
        return PreferencesUtils.get(context(), TMALL_SHOP_BG_IMAGE, "");
    }

    public static void setTmallShopSignature(String signature) {
        PreferencesUtils.put(context(), TMALL_SHOP_SIGNATURE, signature);
    }

    /** The shop's signature, shown as the notice on the official poster. */
    public static String getNoticeText() {
        return PreferencesUtils.get(context(), TMALL_SHOP_SIGNATURE, "");
    }

    public static void setRecruitMethod(String recruitMethod) {
        PreferencesUtils.put(context(), RECRUIT_METHOD, recruitMethod);
    }

    public static void setGuideAppPriorityShowHome(int priorityShowHome) {
        PreferencesUtils.put(context(), GUIDE_APP_PRIORITY_SHOW_HOME, priorityShowHome);
    }

    /** Whether the featured tab comes before the promotion tab. */
    public static boolean isFeaturedTabFirst() {
        // An unset value reads as 0, so the featured tab comes first only after the stored value
        // equals ENABLED_FLAG.
        return PreferencesUtils.get(context(), GUIDE_APP_PRIORITY_SHOW_HOME, 0) == CommonConstants.ENABLED_FLAG;
    }

    /** The download tab is left out when the business has no app to download. */
    public static boolean hideDownloadApp() {
        GuiderDetailInfoBean info = AppPrefs.getGuiderInfo();
        // No stored guider, or a guider without a download URL, hides the tab either way.
        return info == null || StringUtils.isEmpty(info.getAppDownloadUrl());
    }

    /** 2 when the business also has nearby stores, else 1. */
    public static int getStoreCount() {
        // The count is only ever 1 or 2, not the real number of stores.
        return AppPrefs.hasMoreStore() ? 2 : 1;
    }

    // endregion

    // region sign-in and IM

    public static void setLoggedIn(boolean loggedIn) {
        // isLoggedIn reads this same key, and saveGuiderDetail sets it true.
        PreferencesUtils.put(context(), CommonConstants.IS_LOGIN_IM, loggedIn);
    }

    public static boolean isLoggedIn() {
        // False until a guider detail has been saved or setLoggedIn(true) has been called.
        return PreferencesUtils.get(context(), CommonConstants.IS_LOGIN_IM, false);
    }

    public static boolean isImDisabled() {
        // Fixed when the app is built, so the answer never changes while it runs.
        return IM_DISABLED;
    }

    public static void saveRongToken(String token) {
        PreferencesUtils.put(context(), RONG_TOKEN, token);
    }

    public static String getImToken() {
        // Empty until saveRongToken has stored a token.
        return PreferencesUtils.get(context(), RONG_TOKEN, "");
    }

    public static void saveRongKey(String key) {
        PreferencesUtils.put(context(), RONG_KEY, key);
    }

    public static void setSdkConfigured(boolean configured) {
        PreferencesUtils.put(context(), SDK_CONFIGURED, configured);
    }

    // endregion

    // region local flags

    public static boolean isInvitationRewardTipShown() {
        return PreferencesUtils.get(context(), CommonConstants.SHOW_CARD_REWARD_DIALOG, false);
    }

    public static void setInvitationRewardTipShown(boolean shown) {
        PreferencesUtils.put(context(), CommonConstants.SHOW_CARD_REWARD_DIALOG, shown);
    }

    public static boolean isCustomerListOpened(Context context) {
        // Unlike most methods here, these use the caller's Context rather than the application's.
        return PreferencesUtils.get(context, CUSTOMER_LIST_OPENED, false);
    }

    public static void setCustomerListOpened(Context context, boolean opened) {
        PreferencesUtils.put(context, CUSTOMER_LIST_OPENED, opened);
    }

    /** The store id the home page asks for; the signed-in guider's store until one is set. */
    public static String getStoreId(Context context) {
        // The default is built on every call, before the stored value is read, so
        // AppPrefs.getGuider() is always called. Example: with no stored STORE_ID and a guider
        // store id of 12, the result is "12".
        return PreferencesUtils.get(context, STORE_ID, String.valueOf(AppPrefs.getGuider().getStoreId()));
    }

    public static void setStoreId(Context context, String storeId) {
        PreferencesUtils.put(context, STORE_ID, storeId);
    }

    public static void setApkDownloadFlag(Context context, String flag) {
        PreferencesUtils.put(context, APK_DOWNLOAD_FLAG, flag);
    }

    // endregion

    // region this build's choices

    public static boolean isTabMode() {
        // This getter and the four below return constants fixed at build time.
        return TAB_MODE;
    }

    public static boolean isPlaceholderHidden() {
        return PLACEHOLDER_HIDDEN;
    }

    public static boolean isTelephoneEnabled() {
        return TELEPHONE_ENABLED;
    }

    public static boolean isCouponSendingMode() {
        return COUPON_SENDING_MODE;
    }

    public static int getPerformanceDisplayType() {
        return PERFORMANCE_DISPLAY_TYPE;
    }

    // endregion
}
