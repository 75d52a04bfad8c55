/*
 * Adapts share settings to an H5 page by its numeric page type: one method picks a platform set,
 * the other fills a ShareContent in place. fillShareBean applies per-type changes first, then
 * fills a missing image and target URL, and last passes the target through UrlParams.appendParams.
 * Every share link therefore leaves with app=1 stripped and with storeId and guideId present.
 */
package app.valrelin.a15246.model.weburl;

import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.common.LogUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;

public class ShareHelper {
    /**
     * 根据类型选择分享平台
     */
    public Platform[] getPlatforms(WebPageBean webPageBean) {
        int webPageType = webPageBean.getWebPageType();
        Platform[] platforms;
        switch (webPageType) {
            // Types 12, 30 and 31 share platform set 2; every other type, unknown ones included,
            // gets set 1.
            case 12:
            case 30:
            case 31:
                platforms = SharePlatformProvider.getPlatforms(2);
                break;

            default:
                platforms = SharePlatformProvider.getPlatforms(1);
                break;
        }
        return platforms;
    }

    /**
     * 按回填系列，对分享进行个性字段填充
     */
    public void fillShareBean(ShareContent shareBean, WebPageBean webPageBean) {
        switch (webPageBean.getWebPageType()) {
            case 3: {
                shareBean.setSilent(true);
                String shopName = AppPrefs.cachedGuider.getGuiderShopName();
                // An empty shop name falls back to the guider's real name plus "的小店".
                shareBean.setContent(StringUtils.isEmpty(shopName) ? (AppPrefs.cachedGuider.getGuiderRealName() + "的小店") : shopName);
            }
            break;

            case 13: {
                String title = shareBean.getTitle();
                // An existing title containing "的小店" is kept; otherwise it is replaced. The title
                // and image must be non-null here, because contains is called on them.
                title = title.contains("的小店") ? title : (AppPrefs.cachedGuider.getGuiderShopName() + "的小店");
                shareBean.setTitle(title);
                if (shareBean.getImageDesc().contains("resources/images/mylogo.png")) {
                    shareBean.setImageDesc(AppPrefs.getAppLogo());
                }
            }
            break;
        }

        // Runs after the type cases, so an image set for type 13 is kept; the business logo wins
        // over the app logo.
        if (StringUtils.isEmpty(shareBean.getImageDesc())) {
            if (StringUtils.isEmpty(AppPrefs.cachedGuider.getBusinessLogo())) {
                shareBean.setImageDesc(AppPrefs.cachedGuider.getAppLogo());
            } else {
                shareBean.setImageDesc(AppPrefs.cachedGuider.getBusinessLogo());
            }
        }


        if (StringUtils.isEmpty(shareBean.getTargetUrl())) {
            shareBean.setTargetUrl(webPageBean.getWebPageUrl());
        }

        // Type 20 discards any target chosen above and uses the wholesale login URL instead.
        if (webPageBean.getWebPageType() == 20) {
            String targetUrl = AppPrefs.getH5BaseUrl() +
                    "/wholeSaleLogin/wholeSaleToLogin?tmallShopId=" +
                    AppPrefs.cachedGuider.getBusinessId();
            shareBean.setTargetUrl(UrlParams.appendParams(targetUrl, false));
        } else {
            //添加url参数，比如guideId。
            shareBean.setTargetUrl(UrlParams.appendParams(shareBean.getTargetUrl(), false));
        }

        LogUtil.debug("shareBean:" + shareBean.toString());
    }
}
