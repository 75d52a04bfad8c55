/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, not served), written from its callers in
 * this app:
 * the app keys of each share platform, as the app sets them at start.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformConfig {

    public static class Platform {
        public final String appId;
        public final String appKey;
        public final String redirectUrl;

        Platform(String appId, String appKey, String redirectUrl) {
            this.appId = appId;
            this.appKey = appKey;
            this.redirectUrl = redirectUrl;
        }
    }

    private static final Map<SHARE_MEDIA, Platform> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        Platform platform = new Platform(appId, appSecret, null);
        configs.put(SHARE_MEDIA.WEIXIN, platform);
        configs.put(SHARE_MEDIA.WEIXIN_CIRCLE, platform);
    }

    public static void setQQZone(String appId, String appKey) {
        Platform platform = new Platform(appId, appKey, null);
        configs.put(SHARE_MEDIA.QQ, platform);
        configs.put(SHARE_MEDIA.QZONE, platform);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configs.put(SHARE_MEDIA.SINA, new Platform(appKey, appSecret, redirectUrl));
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return configs.get(media);
    }
}
