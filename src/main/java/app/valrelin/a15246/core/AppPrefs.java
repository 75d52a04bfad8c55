/*
 * Static store for app-wide settings: fixed URLs and keys, IDs read from string resources, simple
 * values kept through PreferencesUtils, and the logged-in guider record. The guider is held in the
 * static cachedGuider and filled by loadGuider. loadGuider tries the LitePal GuiderBean table
 * first and falls back to a raw customerinfo table. saveGuider, getGuider, needsLogin and
 * getAppLogo all go through it. Most methods get their context from App.getInstance(), so they
 * must not run before App.onCreate assigns it.
 */
package app.valrelin.a15246.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;

import org.litepal.crud.DataSupport;

/**
 * App常量设置
 */

public class AppPrefs {

    // region 全局唯一常量

    // 友盟推送
    public static final String PUSH_KEY = AppKeys.getAliasType();

    public static final String VALRELIN_DIR = "/VALRELIN"; // 生成目录

    // 配置H5主页地址
    public static String h5BaseUrl = "http://m.shop.example";


    /**
     * Preference key under which setH5BaseUrl persists the H5 base address; getH5BaseUrl falls
     * back to the h5BaseUrl field when the key is absent.
     */
    private static final String H5_URL_KEY = "ldy_h5_url";

    public static String shopSupportUrl = "http://shopsupport.shop.example/shopSupport";
    public static String liveServerUrl = "http://liveserver.shop.example/live/";
    public static String defaultShareLogoUrl = "http://images.vendor.example/2016/66722fd9-d6ef-4da3-ad25-ab05e5aea2f4.png";
    public static String defaultGuideLogoUrl = "http://images.vendor.example/2016/fa910f65-df93-4934-a05a-6bc0ff8c9fd5.png";

    public static String getGuideLogoUrl() {
        return getH5BaseUrl() + "/resources/images/logoGuide_144.png";
    }

    public static String getLogoUrl() {
        return getH5BaseUrl() + "/resources/images/logo_144.png";
    }

    /**
     * 设置H5地址
     *
     * @param h5Url
     */
    public static void setH5BaseUrl(String h5Url) {
        // Null or empty values are ignored, leaving any earlier stored address in place; the
        // static h5BaseUrl field is never changed here and only serves as the read default.
        if (!StringUtils.isEmpty(h5Url)) {
            // 持久化
            PreferencesUtils.put(App.getInstance(), H5_URL_KEY, h5Url);
        }

    }

    /**
     * 获取H5地址
     *
     * @return
     */
    public static String getH5BaseUrl() {
        return PreferencesUtils.get(App.getInstance(), H5_URL_KEY, h5BaseUrl);
    }

    // region  微信
    public static final String WECHAT_APP_ID = AppKeys.getWeichatAppKey();
    /**
     * These keys are read from AppKeys once, when AppPrefs is first loaded, and App.onCreate hands
     * them to PlatformConfig.
     */
    public static final String WECHAT_APP_SECRET = AppKeys.getWeichatSecret();
    // endregion

    // region QQ
    public static final String QQ_APP_KEY = AppKeys.getQqAppKey();
    public static final String QQ_APP_ID = AppKeys.getQzAppId();
    // endregion

    // region 新浪
    public static final String SINA_APP_KEY = AppKeys.getXlAppKey();
    public static final String SINA_APP_SECRET = AppKeys.getXlSecret();
    // endregion
    // endregion

    // region 业务流程相关方法
    public static GuiderBean cachedGuider = null;

    // 获取App Logo地址
    public static String getAppLogo() {
        // needsLogin reloads cachedGuider as a side effect, so the branch below sees current
        // storage.
        if (AppPrefs.needsLogin(App.getInstance())) {
            AppPrefs.loadGuider();
        }

        // Without a business ID the guide logo URL is returned whatever the login state; with one,
        // the result is the cached guider's app logo, or an empty string if no guider is cached.
        String appLogo = "";
        // 检测绑定情况
        if (StringUtils.isEmpty(getBusinessId())) {
            appLogo = getGuideLogoUrl();
        } else {
            if (cachedGuider != null) {
                appLogo = cachedGuider.getAppLogo();
            }
        }

        return appLogo;
    }

    public static String getAppVersion() {
        // Fixed string; not read from the installed package info.
        return "4.2.00";
    }

    /**
     * 缓存导购员信息
     */
    public static boolean loadGuider() {
        // LitePal returns the first stored GuiderBean or null; only null triggers the raw-table
        // fallback.
        cachedGuider = DataSupport.findFirst(GuiderBean.class);

        if (cachedGuider == null) {
            cacheGuiderFromDatabase();
        }

        // Returns true only for a guider with a positive ID; a loaded record with guiderId 0 still
        // stays in cachedGuider but yields false.
        return cachedGuider != null && cachedGuider.getGuiderId() > 0;
    }

    private static void cacheGuiderFromDatabase() {
        // Reads the first row, by userid, of the customerinfo table held by LocalCacheManager and
        // copies its columns onto a new GuiderBean; the database is closed through
        // LocalCacheManager when done.
        SQLiteDatabase dbRead = LocalCacheManager.getInstance(App.getInstance()).getDatabase();

        // limit 0,1 yields at most one row, so the loop body runs once or not at all; with no rows
        // cachedGuider stays null.
        Cursor cursor = dbRead.rawQuery(" select * from customerinfo order by userid limit 0,1 ", null);
        while (cursor.moveToNext()) {
            cachedGuider = new GuiderBean();
            cachedGuider.setUserId(cursor.getInt(cursor.getColumnIndex("userid")));
            cachedGuider.setShopId(cursor.getString(cursor.getColumnIndex("shopid")));
            cachedGuider.setUserNick(cursor.getString(cursor.getColumnIndex("usernick")));
            cachedGuider.setTopUserId(cursor.getString(cursor.getColumnIndex("topuserid")));
            cachedGuider.setName(cursor.getString(cursor.getColumnIndex("name")));
            cachedGuider.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
            cachedGuider.setGender(cursor.getString(cursor.getColumnIndex("gender")));
            cachedGuider.setRefreshToken(cursor.getString(cursor.getColumnIndex("refreshtoken")));
            cachedGuider.setAccessToken(cursor.getString(cursor.getColumnIndex("accesstoken")));
            cachedGuider.setBusinessId(cursor.getString(cursor.getColumnIndex("businessid")));
            cachedGuider.setCode(cursor.getString(cursor.getColumnIndex("code")));
            cachedGuider.setSession(cursor.getString(cursor.getColumnIndex("session")));
            cachedGuider.setLogourl(cursor.getString(cursor.getColumnIndex("logourl")));
            cachedGuider.setAuthenticated(cursor.getString(cursor.getColumnIndex("authenticated")));
            cachedGuider.setShopFrom(cursor.getString(cursor.getColumnIndex("shopFrom")));
            cachedGuider.setTmallShopName(cursor.getString(cursor.getColumnIndex("tmallShopName")));
            cachedGuider.setGuiderId(cursor.getInt(cursor.getColumnIndex("guiderId")));
            cachedGuider.setGuiderShopId(cursor.getInt(cursor.getColumnIndex("guiderShopId")));
            cachedGuider.setGuiderCode(cursor.getString(cursor.getColumnIndex("guiderCode")));
            cachedGuider.setGuiderShopLogo(cursor.getString(cursor.getColumnIndex("guiderShopLogo")));
            cachedGuider.setGuiderShopName(cursor.getString(cursor.getColumnIndex("guiderShopName")));
            cachedGuider.setGuiderShopNotice(cursor.getString(cursor.getColumnIndex("guiderShopNotice")));
            cachedGuider.setGuiderShopBack(cursor.getString(cursor.getColumnIndex("guiderShopBack")));
            cachedGuider.setGuiderRealName(cursor.getString(cursor.getColumnIndex("guiderRealName")));
            cachedGuider.setGuiderNick(cursor.getString(cursor.getColumnIndex("guiderNick")));
            cachedGuider.setGuiderLogo(cursor.getString(cursor.getColumnIndex("guiderLogo")));
            cachedGuider.setBusinessName(cursor.getString(cursor.getColumnIndex("businessName")));
            cachedGuider.setBusinessLogo(cursor.getString(cursor.getColumnIndex("businessLogo")));
            cachedGuider.setBusinessCode(cursor.getString(cursor.getColumnIndex("businessCode")));
            cachedGuider.setBusinessInfo(cursor.getString(cursor.getColumnIndex("bussinessInfo")));
            cachedGuider.setTargetAppKey(cursor.getString(cursor.getColumnIndex("targetAppKey")));
            cachedGuider.setAppLogo(cursor.getString(cursor.getColumnIndex("appLogo")));
            cachedGuider.setAppName(cursor.getString(cursor.getColumnIndex("appName")));
            cachedGuider.setAppType(cursor.getInt(cursor.getColumnIndex("appType")));
            cachedGuider.setGuiderType(cursor.getInt(cursor.getColumnIndex("guiderType")));
            cachedGuider.setAppDownloadUrl(cursor.getString(cursor.getColumnIndex("appDownloadUrl")));
            cachedGuider.setStoreId(cursor.getInt(cursor.getColumnIndex("storeId")));
            cachedGuider.setStoreName(cursor.getString(cursor.getColumnIndex("storeName")));
            cachedGuider.setMajorBusines(cursor.getString(cursor.getColumnIndex("majorBusines")));
            cachedGuider.setDynamicContentLine(cursor.getInt(cursor.getColumnIndex("dynamicContentLine")));
        }

        // The cursor is closed before the shared database handle is closed on the next line.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        LocalCacheManager.getInstance(App.getInstance()).close();
    }

    /**
     * 保存导购员信息
     *
     * @param guider
     */
    public static void saveGuider(GuiderBean guider) {
        // The first stored row is overwritten by its id when present, otherwise the bean is
        // inserted; saveThrows raises an exception on failure instead of returning false.
        GuiderBean oldGuider = DataSupport.findFirst(GuiderBean.class);

        if (oldGuider != null) {
            guider.update(oldGuider.getId());
        } else {
            guider.saveThrows();
        }

        // 融云更新个人信息
        loadGuider();
        // loadGuider runs first, so cachedGuider holds the saved values before RongCloudManager
        // refreshes the guider's user info.
        RongCloudManager.getInstance().refreshGuiderUserInfo();
    }

    /**
     * 获取导购员信息
     *
     * @return
     */
    public static GuiderBean getGuider() {
        if (cachedGuider == null) {
            loadGuider();
        }

        // Never returns null: with nothing stored, an empty GuiderBean is cached, and later calls
        // return that placeholder without reloading until loadGuider runs again, for example
        // through needsLogin or saveGuider.
        if (cachedGuider == null) {
            cachedGuider = new GuiderBean();
        }

        return cachedGuider;
    }

    /**
     * 获取业务ID
     *
     * @return
     */
    public static String getBusinessId() {
        // BUSINESS_ID comes from a compiled string resource, and the literal placeholder
        // businessid counts as unset, so a resource value of "businessid" yields "" and
        // hasBusinessId returns false.
        String businessId = App.getInstance().getString(R.string.BUSINESS_ID);
        // 兼容ID值为空值的情况
        if ("businessid".equals(businessId)) {
            businessId = "";
        }

        return businessId;
    }

    /**
     * 获取附近的门店业务ID
     *
     * @return
     */
    public static String getMoreStoreId() {
        // Same placeholder rule with morestoreid: that literal maps to "", so hasMoreStore returns
        // false.
        String businessId = App.getInstance().getString(R.string.MORE_STORE_ID);
        // 兼容ID值为空值的情况
        if ("morestoreid".equals(businessId)) {
            businessId = "";
        }

        return businessId;
    }

    /**
     * 是否存在附近的门店
     */
    public static boolean hasMoreStore() {
        return !getMoreStoreId().isEmpty();
    }

    /**
     * 是否存在专属店铺的id
     *
     * @return
     */
    public static boolean hasBusinessId() {
        return !getBusinessId().isEmpty();
    }

    /**
     * 是否存在任何店铺Id，即merchantId
     */
    public static boolean hasAnyStore() {
        // True if either resource ID is set; both are re-read from resources on every call.
        return hasMoreStore() || hasBusinessId();
    }


    /**
     * 检测是否需要登陆
     *
     * @param context
     * @return
     */
    public static boolean needsLogin(Context context) {
        // Stays true unless loadGuider finds a guider with a positive ID and its business ID
        // string converts through NumberUtils.toInt to a positive int; e.g. guiderId 12 with an
        // empty businessId leaves businessId at 0, so the result is still true.
        boolean needsLogin = true;
        if (loadGuider()) {
            int guiderId = 0;
            int businessId = 0;
            if (cachedGuider != null) {
                guiderId = cachedGuider.getGuiderId();
                if (!StringUtils.isEmpty(cachedGuider.getBusinessId())) {
                    businessId = NumberUtils.toInt(cachedGuider.getBusinessId());
                }
            }

            if (guiderId > 0 && businessId > 0) {
                needsLogin = false;
            } else {
                needsLogin = true;
            }
        }

        return needsLogin;
    }
    // endregion

    // 设置联系客服电话
    public static void setBusinessMobile(Context context, String mobile) {
        // Stored under the fixed key businessmobile in the given context's preferences;
        // getBusinessMobile reads the same key.
        PreferencesUtils.put(context, "businessmobile", mobile);
    }

    // 获取联系客服电话
    public static String getBusinessMobile(Context context) {
        return PreferencesUtils.get(context, "businessmobile");
    }

    // 获取账号别名
    public static String getGuiderAlias(Context context) {
        return PreferencesUtils.get(context, "guiderAlias");
    }

    // 设置账号别名
    public static void setGuiderAlias(Context context, String guiderAlias) {
        PreferencesUtils.put(context, "guiderAlias", guiderAlias);
    }

    //region 业务相关

    public static void saveGuiderInfo(GuiderDetailInfoBean guiderInfo) {
        // Stored as JSON text through the JsonHelper engine chosen in App.onCreate; getGuiderInfo
        // parses it back and returns null when nothing, or an empty string, is stored.
        PreferencesUtils.put(App.getInstance(), "EXTRA_GUIDE_INFO", JsonHelper.getInstance().toJson(guiderInfo));
    }

    public static GuiderDetailInfoBean getGuiderInfo() {
        String guiderInfoJson = PreferencesUtils.get(App.getInstance(), "EXTRA_GUIDE_INFO");
        if (!StringUtils.isEmpty(guiderInfoJson)) {
            return JsonHelper.getInstance().fromJson(guiderInfoJson, GuiderDetailInfoBean.class);
        }
        return null;
    }

    public static boolean isGuide() {
        boolean showGuide = false;

        try {
            // Defaults to true when the key is absent; if reading throws, the flag is overwritten
            // with false and this call returns false.
            showGuide = PreferencesUtils.get(App.getInstance(), "isGuide", true);
        } catch (Exception e) {
            e.printStackTrace();
            AppPrefs.setGuide(false);
        }

        return showGuide;
    }

    public static void setGuide(boolean value) {
        PreferencesUtils.put(App.getInstance(), "isGuide", value);
    }

    public static void setFbLevel(int value) {
        PreferencesUtils.put(App.getInstance(), "EXTRA_FB_LEVEL", value);
    }

    public static int getFbLevel() {
        // Defaults to 3 when nothing has been stored.
        return PreferencesUtils.get(App.getInstance(), "EXTRA_FB_LEVEL", 3);
    }

    public static void saveErrorLiveShow(LiveTaskBean liveTaskBean) {
        if (liveTaskBean == null) {
            // A null bean writes an empty string, which getErrorLiveShow treats as absent and
            // answers with null, so passing null clears the saved show.
            PreferencesUtils.put(App.getInstance(), "EXTRA_ERROR_LIVE_SHOW", "");
        } else {
            PreferencesUtils.put(App.getInstance(), "EXTRA_ERROR_LIVE_SHOW", JsonHelper.getInstance().toJson(liveTaskBean));
        }
    }

    public static LiveTaskBean getErrorLiveShow() {
        String liveTaskBeanJson = PreferencesUtils.get(App.getInstance(), "EXTRA_ERROR_LIVE_SHOW");
        if (!StringUtils.isEmpty(liveTaskBeanJson)) {
            return JsonHelper.getInstance().fromJson(liveTaskBeanJson, LiveTaskBean.class);
        }
        return null;
    }

    public static void setCustomHomeOpen(int isEnable) {
        // Stored as a boolean: 1 becomes true, and any other value, such as 0 or 2, becomes false.
        PreferencesUtils.put(App.getInstance(), "isOpenCustomHome", 1 == isEnable);
    }

    public static boolean isCustomHomeOpen() {
        return PreferencesUtils.get(App.getInstance(), "isOpenCustomHome", false);
    }

    public static String getVipLabel() {
        return PreferencesUtils.get(App.getInstance(), "vipLabel");
    }

    public static void setVipLabel(String vipLabel) {
        PreferencesUtils.put(App.getInstance(), "vipLabel", vipLabel);
    }

    public static void setInviteOpenCard(int isEnable) {
        // Kept as the raw int, unlike setCustomHomeOpen; getInviteOpenCard returns 0 when unset.
        PreferencesUtils.put(App.getInstance(), "isOpenInviteOpenCard", isEnable);
    }

    public static void setThreeLevelDist(int showThreeLevelDist) {
        PreferencesUtils.put(App.getInstance(), "isOpenThreeLevelDist", showThreeLevelDist);
    }

    public static int getInviteOpenCard() {
        return PreferencesUtils.get(App.getInstance(), "isOpenInviteOpenCard", 0);
    }

    public static void setProtocolTitle(String protocolTitle) {
        PreferencesUtils.put(App.getInstance(), "PROTOCOL_TITLE", protocolTitle);
    }

    public static String getProtocolTitle() {
        // Falls back to a built-in Chinese title when none is stored.
        return PreferencesUtils.get(App.getInstance(), "PROTOCOL_TITLE", "村小二服务协议");
    }

    public static void clearGuideState() {
        // Removing both keys returns isGuide to its default of true and isCustomHomeOpen to false.
        PreferencesUtils.remove(App.getInstance(), "isGuide");
        PreferencesUtils.remove(App.getInstance(), "isOpenCustomHome");
    }

    public static void setBindWechat(int bindWechat) {
        PreferencesUtils.put(App.getInstance(), "BindWechat", bindWechat);
    }

    public static int getBindWechat() {
        // Both WeChat binding values are ints that default to 0 when unset.
        return PreferencesUtils.get(App.getInstance(), "BindWechat", 0);
    }

    public static void setBindWechatSmall(int bindWechat) {
        PreferencesUtils.put(App.getInstance(), "BindWechatSmall", bindWechat);

    }

    public static int getBindWechatSmall() {
        return PreferencesUtils.get(App.getInstance(), "BindWechatSmall", 0);
    }

    //    endregion

}
