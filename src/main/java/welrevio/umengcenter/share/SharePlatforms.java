/*
 * Builds the ordered Platform arrays passed to ShareCenter.shareWithPlatforms and its executor.
 * Many lists come in two forms: a raw array, several marked deprecated, and a variant taking
 * PlatformSwitches that goes through filterPlatforms. Filtering drops platforms whose app is
 * switched off or not installed and always drops WECHAT_MULTI. Array order is kept, so it is the
 * order the executor receives. Some builders use WECHAT_MINIPROGRAM instead of WEIXIN when a
 * string argument is non-empty.
 */
package welrevio.umengcenter.share;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Platform lists for share panels.
 */
public class SharePlatforms {

    /**
     * Same entries as getLegacyDefaultPlatforms, filtered.
     */
    public static Platform[] getDefaultPlatforms(PlatformSwitches switches) {
        return filterPlatforms(new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.COPY_URL,
        }, switches);
    }

    /**
     * Filtered counterpart of getQrcodePlatforms: the default set plus QRCODE and SMS.
     */
    public static Platform[] getQrcodeAndPosterPlatforms(PlatformSwitches switches) {
        return filterPlatforms(new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.QRCODE,
                Platform.SMS,
                Platform.COPY_URL,
        }, switches);
    }

    /**
     * QR code list without WEIXIN_CIRCLE.
     */
    public static Platform[] getNoCirclePlatforms(PlatformSwitches switches) {
        return filterPlatforms(new Platform[]{
                Platform.WEIXIN,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.QRCODE,
                Platform.SMS,
                Platform.COPY_URL,
        }, switches);
    }

    /**
     * Not filtered, so WeChat, QQ and Weibo entries appear even when those apps are missing;
     * ShareCenter.shareWithDefaults uses it. It adds SMS before COPY_URL compared with the legacy
     * default.
     */
    public static Platform[] getDefaultPlatformList() {
        return new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.SMS,
                Platform.COPY_URL,
        };
    }

    @Deprecated
    public static Platform[] getLegacyDefaultPlatforms() {
        return new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.COPY_URL,
        };
    }

    public static Platform[] getLegacyDefaultPlatformsFiltered(PlatformSwitches switches) {
        return filterPlatforms(getLegacyDefaultPlatforms(), switches);
    }

    /**
     * Removes platforms that are switched off or whose app is not installed; multi-image sharing is always removed.
     */
    private static Platform[] filterPlatforms(Platform[] platforms, PlatformSwitches switches) {
        // Copies into a list so entries can be dropped while the input array stays unchanged.
        List<Platform> list = new ArrayList<>();
        for (Platform p : platforms) {
            list.add(p);
        }
        // Each availability check may call AppUtils.isAppInstalled, so one filter call can query
        // installed packages up to three times, even for an empty list.
        if (!switches.isQqAvailable()) {
            CollectionUtils.remove(list, Platform.QQ);
            CollectionUtils.remove(list, Platform.QZONE);
        }
        // Unconditional, so no filtered list can contain WECHAT_MULTI, not even
        // getPosterPlatformsFiltered, whose raw list has it.
        CollectionUtils.remove(list, Platform.WECHAT_MULTI);
        if (!switches.isWechatAvailable()) {
            CollectionUtils.remove(list, Platform.WEIXIN);
            CollectionUtils.remove(list, Platform.WEIXIN_CIRCLE);
            CollectionUtils.remove(list, Platform.WECHAT_MINIPROGRAM);
        }
        if (!switches.isWeiboAvailable()) {
            CollectionUtils.remove(list, Platform.SINA);
        }

        // Index copy keeps the surviving order. For example, with QQ missing and WeChat and Weibo
        // available, the poster list [QR_POSTER, WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA,
        // WECHAT_MULTI, SMS, COPY_URL] becomes [QR_POSTER, WEIXIN, WEIXIN_CIRCLE, SINA, SMS,
        // COPY_URL].
        Platform[] result = new Platform[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }

        return result;
    }

    /**
     * Has SINA, unlike getLegacyQrcodePlatforms.
     */
    public static Platform[] getQrcodePlatforms() {
        return new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.QRCODE,
                Platform.SMS,
                Platform.COPY_URL,
        };
    }

    @Deprecated
    public static Platform[] getLegacyQrcodePlatforms() {
        // Differs from getQrcodePlatforms only by lacking SINA.
        return new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.QRCODE,
                Platform.SMS,
                Platform.COPY_URL,
        };
    }

    public static Platform[] getLegacyQrcodePlatformsFiltered(PlatformSwitches switches) {
        return filterPlatforms(getLegacyQrcodePlatforms(), switches);
    }

    @Deprecated
    public static Platform[] getPosterPlatforms() {
        // The only list containing WECHAT_MULTI; callers using this raw array pass it to the
        // executor unfiltered.
        return new Platform[]{
                Platform.QR_POSTER,
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.WECHAT_MULTI,
                Platform.SMS,
                Platform.COPY_URL,
        };
    }

    public static Platform[] getPosterPlatformsFiltered(PlatformSwitches switches) {
        return filterPlatforms(getPosterPlatforms(), switches);
    }

    @Deprecated
    public static Platform[] getSmsPlatforms() {
        // The legacy default with SMS in place of SINA.
        return new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SMS,
                Platform.COPY_URL,
        };
    }

    public static Platform[] getSmsPlatformsFiltered(PlatformSwitches switches) {
        return filterPlatforms(getSmsPlatforms(), switches);
    }

    @Deprecated
    public static Platform[] getLightPlatforms() {
        // No SINA, SMS or QR entries.
        return new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.COPY_URL,
        };
    }

    public static Platform[] getLightPlatformsFiltered(PlatformSwitches switches) {
        return filterPlatforms(getLightPlatforms(), switches);
    }

    @Deprecated
    public static Platform[] getQrOnlyPlatforms() {
        // When WeChat is unavailable, the filtered form leaves only [QRCODE].
        return new Platform[]{
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QRCODE,
        };
    }

    public static Platform[] getQrOnlyPlatformsFiltered(PlatformSwitches switches) {
        return filterPlatforms(getQrOnlyPlatforms(), switches);
    }

    /**
     * 参数非空时以小程序代替微信好友，否则返回 {@link #getLegacyQrcodePlatforms()}.
     */
    @Deprecated
    public static Platform[] getPlatformsForApp(String channelFollowType) {
        // Neither branch has SINA, so Weibo availability never changes the filtered result.
        return !StringUtils.isEmpty(channelFollowType)
                ? new Platform[]{
                Platform.WECHAT_MINIPROGRAM,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.QRCODE,
                Platform.SMS,
                Platform.COPY_URL,
        }
                : getLegacyQrcodePlatforms();
    }

    public static Platform[] getPlatformsForAppFiltered(String channelFollowType, PlatformSwitches switches) {
        return filterPlatforms(getPlatformsForApp(channelFollowType), switches);
    }

    public static Platform[] getMiniProgramPlatforms(PlatformSwitches switches) {
        // If WeChat is unavailable, both WeChat entries go, leaving at most QQ, QZONE, SINA,
        // QRCODE, SMS and COPY_URL.
        return filterPlatforms(new Platform[]{
                Platform.WECHAT_MINIPROGRAM,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.QRCODE,
                Platform.SMS,
                Platform.COPY_URL,
        }, switches);
    }

    public static Platform[] getPosterSmsPlatforms(PlatformSwitches switches) {
        // QR_POSTER is never removed by filtering, so it always leads the result.
        return filterPlatforms(new Platform[]{
                Platform.QR_POSTER,
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.SMS,
                Platform.COPY_URL,
        }, switches);
    }

    public static Platform[] getPosterMiniPlatforms(PlatformSwitches switches) {
        // Poster list with the mini program entry in place of WEIXIN.
        return filterPlatforms(new Platform[]{
                Platform.QR_POSTER,
                Platform.WECHAT_MINIPROGRAM,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.SMS,
                Platform.COPY_URL,
        }, switches);
    }

    /**
     * 参数非空时以小程序代替微信好友.
     */
    public static Platform[] getPosterPlatformsByKey(String miniProgramName, PlatformSwitches switches) {
        // A non-empty name gives the entries of getPosterMiniPlatforms; an empty one gives those
        // of getPosterSmsPlatforms.
        return filterPlatforms(!StringUtils.isEmpty(miniProgramName)
                ? new Platform[]{
                Platform.QR_POSTER,
                Platform.WECHAT_MINIPROGRAM,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.SMS,
                Platform.COPY_URL,
        }
                : new Platform[]{
                Platform.QR_POSTER,
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.SMS,
                Platform.COPY_URL,
        }, switches);
    }

    /**
     * 参数非空时以小程序代替微信好友.
     */
    public static Platform[] getKPosterPlatforms(String miniProgramName, PlatformSwitches switches) {
        // Same choice as getPosterPlatformsByKey, led by QR_K_POSTER, which ShareCenter maps to
        // QrKPosterEngine.
        return filterPlatforms(!StringUtils.isEmpty(miniProgramName)
                ? new Platform[]{
                Platform.QR_K_POSTER,
                Platform.WECHAT_MINIPROGRAM,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.SMS,
                Platform.COPY_URL,
        }
                : new Platform[]{
                Platform.QR_K_POSTER,
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SINA,
                Platform.SMS,
                Platform.COPY_URL,
        }, switches);
    }

    /**
     * 根据两个参数是否为空，返回海报、小程序、两者或空列表.
     */
    public static Platform[] getMiniPosterPlatforms(String shopUrl, String miniProUrl, PlatformSwitches switches) {
        // By the code: miniProUrl set with shopUrl empty gives [QR_POSTER]; miniProUrl empty with
        // shopUrl set gives [WECHAT_MINIPROGRAM]; both set gives both; both empty gives an empty
        // array. shareWithPlatforms reports an empty array as code 1 without opening a panel.
        return filterPlatforms(!StringUtils.isEmpty(miniProUrl) && StringUtils.isEmpty(shopUrl)
                ? new Platform[]{Platform.QR_POSTER}
                : StringUtils.isEmpty(miniProUrl) && !StringUtils.isEmpty(shopUrl)
                ? new Platform[]{Platform.WECHAT_MINIPROGRAM}
                : !StringUtils.isEmpty(miniProUrl) && !StringUtils.isEmpty(shopUrl)
                ? new Platform[]{Platform.QR_POSTER, Platform.WECHAT_MINIPROGRAM}
                : new Platform[]{}, switches);
    }

    /**
     * 不含微博的海报列表.
     */
    public static Platform[] getPosterNoSinaPlatforms(PlatformSwitches switches) {
        // getPosterSmsPlatforms without SINA.
        return filterPlatforms(new Platform[]{
                Platform.QR_POSTER,
                Platform.WEIXIN,
                Platform.WEIXIN_CIRCLE,
                Platform.QQ,
                Platform.QZONE,
                Platform.SMS,
                Platform.COPY_URL,
        }, switches);
    }
}
