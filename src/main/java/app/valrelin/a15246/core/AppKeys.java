/*
 * Maps private config key strings to static getters. Each getter reads one string value through
 * ConfigUtils, using the App instance as the context. Nothing is cached here, so every call does a
 * fresh lookup and returns whatever the configuration holds at that moment.
 */
package app.valrelin.a15246.core;

import com.sylarix.androidframe.utils.ConfigUtils;

public class AppKeys {

    private static final String KEY_WEICHAT_APPKEY = "WEICHAT_APPKEY";

    private static final String KEY_WEICHAT_SECRET = "WEICHAT_SECRET";

    private static final String KEY_QQ_APPKEY = "QQ_APPKEY";

    private static final String KEY_QZ_APPID = "QZ_APPID";

    private static final String KEY_XL_APPKEY = "XL_APPKEY";

    private static final String KEY_XL_SECRET = "XL_SECRET";
    
    private static final String KEY_OPEN_GUIDE_IMAGE_NUM = "OPEN_GUIDE_IMAGE_NUM";


    /**
     * Every getter passes App.getInstance() as the context, so these may only be called once that
     * instance exists. The key constants are private, so other classes reach the values only
     * through these methods.
     */
    public static String getWeichatAppKey() {
        return ConfigUtils.getString(App.getInstance(), AppKeys.KEY_WEICHAT_APPKEY);
    }

    public static String getWeichatSecret() {
        return ConfigUtils.getString(App.getInstance(), AppKeys.KEY_WEICHAT_SECRET);
    }

    public static String getQqAppKey() {
        return ConfigUtils.getString(App.getInstance(), AppKeys.KEY_QQ_APPKEY);
    }

    public static String getQzAppId() {
        return ConfigUtils.getString(App.getInstance(), AppKeys.KEY_QZ_APPID);
    }

    public static String getXlAppKey() {
        return ConfigUtils.getString(App.getInstance(), AppKeys.KEY_XL_APPKEY);
    }

    public static String getXlSecret() {
        return ConfigUtils.getString(App.getInstance(), AppKeys.KEY_XL_SECRET);
    }
    
    /**
     * Returns the configured count as a raw string; any parsing into a number is left to the
     * caller.
     */
    public static String getOpenGuideImageNum() {
        return ConfigUtils.getString(App.getInstance(), AppKeys.KEY_OPEN_GUIDE_IMAGE_NUM);
    }
    
    private static final String KEY_ALIAS_TYPE = "ALIAS_TYPE";
    
    public static String getAliasType() {
        return ConfigUtils.getString(App.getInstance(), AppKeys.KEY_ALIAS_TYPE);
    }
}
