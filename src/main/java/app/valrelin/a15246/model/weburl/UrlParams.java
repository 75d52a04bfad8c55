/*
 * Builds query-string tails from the cached guider and the app version, and adds missing store and
 * guide parameters to a URL. Every tail begins with "&", so callers append it after a path that
 * already has a query.
 */
package app.valrelin.a15246.model.weburl;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;

public class UrlParams {

    public static String fullParams() {
        return "&guideId=" + AppPrefs.cachedGuider.getGuiderId()
                + "&app=1"
                + "&storeId=" + AppPrefs.cachedGuider.getStoreId()
                + "&appType=android&appVersion=" + AppPrefs.getAppVersion();
    }

    public static String guideStoreParams() {
        return "&guideId=" + AppPrefs.cachedGuider.getGuiderId()
                + "&storeId=" + AppPrefs.cachedGuider.getStoreId()
                + "&appType=android&appVersion=" + AppPrefs.getAppVersion();
    }

    /**
     * easyAgentId is sent with an empty value.
     */
    public static String easyAgentParams() {
        return "&easyAgentId=&guideId=" + AppPrefs.cachedGuider.getGuiderId()
                + "&storeId=" + AppPrefs.cachedGuider.getStoreId()
                + "&app=1&appType=android&appVersion=" + AppPrefs.getAppVersion();
    }

    public static String storeParams() {
        return "&app=1"
                + "&storeId=" + AppPrefs.cachedGuider.getStoreId()
                + "&appType=android&appVersion=" + AppPrefs.getAppVersion();
    }

    public static String appVersionParams() {
        return "&appType=android&appVersion=" + AppPrefs.getAppVersion();
    }

    /**
     * 动态添加参数。
     *
     * @param targetUrl  目标URL
     * @param includeApp 是否保留app=1参数
     * @return 添加参数后的URL。
     */
    public static String appendParams(String targetUrl, boolean includeApp) {
        // Only one form of the app flag is removed. "&app=1" is checked first, and "app=1&" only
        // when the first is absent. For "/p?app=1&x=2" the result is "/p?x=2".
        if (targetUrl.contains("&app=1")) {
            if (!includeApp) {
                targetUrl = targetUrl.replace("&app=1", "");
            }
        } else if (targetUrl.contains("app=1&")) {
            if (!includeApp) {
                targetUrl = targetUrl.replace("app=1&", "");
            }
        }

        /* 加载一次，确保cachedGuider存在 */
        if (AppPrefs.needsLogin(App.getInstance())) {
            AppPrefs.loadGuider();
        }

        /* 指代商城*/
        if (!targetUrl.contains("storeId=")) {
            // Both checks are plain substring tests, and each parameter is added with "&" whatever
            // the URL holds; e.g. "/home?tmallShopId=T" gains "&storeId=S&guideId=G".
            targetUrl += "&storeId=" + AppPrefs.cachedGuider.getStoreId();
        }

        /* 指代当前导购*/
        if (!targetUrl.contains("guideId=")) {
            targetUrl += "&guideId=" + AppPrefs.cachedGuider.getGuiderId();
        }

        return targetUrl;
    }
}
