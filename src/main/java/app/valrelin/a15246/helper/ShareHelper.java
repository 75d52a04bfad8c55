/*
 * Shares a goods poster for the module last passed to setModularData. That call stores the context
 * and module in static fields and requests item detail. GuiderItemCallback then calls
 * shareGoodsPoster, which merges the stored module, AppPrefs.cachedGuider and the response into a
 * ShareContent for doShare. doShare finishes the URL and logos, swaps in local SMS and copy-URL
 * engines, and starts the share through ShareCenter. Because this state is static, a newer
 * setModularData call replaces the module that a pending response will share.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.sharelog.DeepLinkRouter;

import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;
import java.util.Map;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareCenter;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.executor.ShareExecutor;
import welrevio.umengcenter.share.engine.MiniProgramParams;
import welrevio.umengcenter.share.engine.ShareEngine;
import welrevio.umengcenter.share.engine.ShareExtra;

public class ShareHelper {
    /**
     * Package-visible so that ShareListener can show its dialog and toast with the same context;
     * only setModularData sets it.
     */
    static Context appContext;
    private static HomeGoodsModulesBean.ModularData modularData;

    public static void setModularData(Context context, HomeGoodsModulesBean.ModularData modularData) {
        ShareHelper.appContext = context;
        ShareHelper.modularData = modularData;
        // Sharing continues in GuiderItemCallback once this request returns data or an HttpResult
        // error.
        loadShareData(appContext, modularData.getLocalItemId(), 4);
    }

    public static void shareGoodsPoster(GuiderItemBean itemBean) {
        if (modularData == null)
            return;
        // The picture URL is passed on as the image description.
        String picUrl = modularData.getPicUrl();
        ShareContent mShareInfo = new ShareContent();
        mShareInfo.setTitle(modularData.getTitle());
        mShareInfo.setContent(AppPrefs.cachedGuider.getBusinessName()); // 内容
        mShareInfo.setImageDesc(picUrl);

        // The item page URL carries the module's item id and the cached guide's guide and store
        // ids as query parameters.
        String itemShareUrl = AppPrefs.getH5BaseUrl() + "/businessItemDetail?businessItemId="
                + modularData.getLocalItemId() + "&guideId=" + AppPrefs.cachedGuider.getGuiderId()
                + "&storeId=" + AppPrefs.cachedGuider.getStoreId();
        mShareInfo.setTargetUrl(UrlParams.appendParams(itemShareUrl, false));

        List<String> itemPicUrlList = modularData.getItemPicUrlList();
        ShareExtra miniProgramExtra = new ShareExtra();
        // With no picture list, imageUrls is left unset; otherwise the array is sized to the list,
        // so toArray fills it in place.
        if (itemPicUrlList != null) {
            miniProgramExtra.imageUrls = new String[itemPicUrlList.size()];
            itemPicUrlList.toArray(miniProgramExtra.imageUrls);
        }
        miniProgramExtra.title = modularData.getTitle();
        mShareInfo.addExtra(miniProgramExtra);
        mShareInfo.setShortUrl(modularData.getLocalItemId());
        mShareInfo.setMiniProgramPath("商品海报");
        mShareInfo.setShareMode(4);
        // GuiderItemCallback's error path passes an empty bean rather than null, so this branch
        // runs in that case too.
        if (itemBean != null) {
            MiniProgramParams miniProgramParams = new MiniProgramParams();
            miniProgramParams.setShareCodeUrl(itemBean.getShareCodeUrl());

            miniProgramParams.setUserName(itemBean.getWxMiniProgramUserName());
            miniProgramParams.setQrCode(itemBean.getWxMiniProgramQrCode());
            mShareInfo.setMedia(miniProgramParams);
        }
        String wxUserName = "";
        // wxUserName stays "" when the bean or its user name is empty, and it is passed together
        // with 9 to SharePlatformProvider to choose the platforms.
        if (itemBean != null && StringUtils.isNotEmpty(itemBean.getWxMiniProgramUserName())) {
            wxUserName = itemBean.getWxMiniProgramUserName();
        }
        Platform[] sharePlatForms = SharePlatformProvider.getPlatforms(9, wxUserName);
        doShare(appContext, mShareInfo, sharePlatForms, null, new ShareListener(mShareInfo));
    }

    public static void doShare(Context context, ShareContent shareContent, Platform[] platforms
            , ShareExecutor executor
            , ShareCallback shareCallback) {
        String targetUrl = shareContent.getTargetUrl();
        if (!StringUtils.isEmpty(targetUrl)) {
            // The second check stops the flag from being appended twice when the same content is
            // shared again. The "dgShopHomeCustom?" match means a query string already exists, so
            // a leading "&" fits.
            if (targetUrl.contains("dgShopHomeCustom?") && !targetUrl.contains("&sharePlatform=1")) {
                targetUrl += "&sharePlatform=1";
            }
            shareContent.setTargetUrl(targetUrl);
        }
        shareContent.setThumbPath(AppPrefs.getLogoUrl());
        shareContent.setLogoUrl(AppPrefs.cachedGuider.getBusinessLogo());
        Map<Platform, ShareEngine> engineMap = ShareCenter.getInstance().getEngines();
        // Engines are replaced only for platforms that ShareCenter already holds, so no new
        // platform is added here.
        if (engineMap.containsKey(Platform.SMS)) {
            engineMap.put(Platform.SMS, new SmsShareHandler());
        }
        if (engineMap.containsKey(Platform.COPY_URL)) {
            engineMap.put(Platform.COPY_URL, new ShareUrlHandler());
        }
        // The router receives the target URL after the sharePlatform flag has been added.
        DeepLinkRouter.getInstance().route(context, shareContent.getTargetUrl());
        ShareCenter.getInstance().shareWithPlatforms(context, shareContent, platforms, executor, shareCallback);
    }

    public static void loadShareData(Context context, String itemId, int mode) {
        GuiderApi.getInstance().getGuiderItemDetail(itemId, mode, new GuiderItemCallback(context, false, false));
    }

}
