/*
 * Builds share content for a web page and opens the share dialogs. One ShareContent, shareBuilder,
 * is the shared state: the set methods and fillShareBean write to it, and the poster listeners
 * read it back. Plain and invite shares start from shareWebPageTo. Mini-program shares run
 * shareMiniApp, which stores the page and fetches item detail; GuiderItemCallback then calls
 * shareGuider. Invite shares build their own ShareContent but take the reward amount from
 * shareBuilder's image URL.
 */
package app.valrelin.a15246.presenter.H5;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.presenter.GuiderNameHelper;

import com.sylarix.androidframe.common.array.ArrayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.dialog.ShareDialog;
import welrevio.umengcenter.share.executor.ShareUiConfig;
import welrevio.umengcenter.share.engine.ShareExtra;
import welrevio.umengcenter.share.engine.MiniProgramParams;

public class WebPagePresenter {

    /**
     * Source of page values. Its getters are called only for their effect, and this class does not
     * use their return values.
     */
    private WebSourceJsHandler jsHandler;
    /**
     * Package-visible so PosterShareListener and CopyLinkShareListener can hand it to
     * PosterDialog. It lasts as long as the presenter and keeps its fields from one share to the
     * next, because no method here replaces or resets it.
     */
    ShareContent shareBuilder = new ShareContent();
    /**
     * Only shareMiniApp sets this field and shareGuider reads it, so shareGuider needs an earlier
     * shareMiniApp call.
     */
    private WebPageBean page;

    public WebPagePresenter(@NonNull WebSourceJsHandler handler) {
        jsHandler = handler;
    }

    /**
     * Pages that are not share pages return at once. Otherwise the target URL is set first, and
     * then each share value is requested from the handler in turn.
     */
    public void shareWebPage(WebPageBean page) {
        if (!page.isSharePage()) {
            return;
        }
        shareBuilder.setTargetUrl(page.getWebPageUrl());
        jsHandler.getShareTitle();
        jsHandler.getShareContent();
        jsHandler.getSharePicUrl();
        jsHandler.getShareMultiPictures();
        jsHandler.getShareCommission();
        jsHandler.getArticleCreatedTime();
        jsHandler.getInviteReward();
    }

    /**
     * This setter and those below ignore input that StringUtils.isEmpty rejects, so an earlier
     * non-empty value stays in shareBuilder instead of being cleared.
     */
    public void setShareTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            shareBuilder.setTitle(title);
        }
    }

    public void setShareContent(String shareContent) {
        if (!StringUtils.isEmpty(shareContent)) {
            shareBuilder.setContent(shareContent);
        }
    }

    public void setSharePic(String sharePic) {
        if (!StringUtils.isEmpty(sharePic)) {
            shareBuilder.setImageDesc(sharePic);
        }
    }

    /**
     * Splits on commas, so "a.jpg,b.jpg" gives two image URLs in one ShareExtra. The extra's title
     * is the content at call time, so setShareContent must run first for it to carry over. Each
     * call adds another extra.
     */
    public void setShareMultiPictures(String shareMultiPictures) {
        if (!StringUtils.isEmpty(shareMultiPictures)) {
            String[] imageArray = shareMultiPictures.split(",");
            if (!ArrayUtils.isEmpty(imageArray)) {
                ShareExtra imageMedia = new ShareExtra();
                imageMedia.title = shareBuilder.getContent();
                imageMedia.imageUrls = imageArray;
                shareBuilder.addExtra(imageMedia);
            }
        }
    }

    /**
     * Commission, creation time and invite reward are kept in shareBuilder's page URL, video URL
     * and image URL fields. shareGuider reads the page URL as the commission, and shareInvite
     * reads the image URL as the reward amount.
     */
    public void setShareCommission(String shareCommission) {
        if (!StringUtils.isEmpty(shareCommission)) {
            shareBuilder.setPageUrl(shareCommission);
        }
    }

    public void setArticleCreatedTime(String articleCreatedTime) {
        if (!StringUtils.isEmpty(articleCreatedTime)) {
            shareBuilder.setVideoUrl(articleCreatedTime);
        }
    }

    public void setInviteReward(String inviteReward) {
        if (!StringUtils.isEmpty(inviteReward)) {
            shareBuilder.setImageUrl(inviteReward);
        }
    }

    /**
     * fillShareBean runs before the type check, so shareBuilder holds the page data in every
     * branch, although the invite branch shares a separate ShareContent.
     */
    public void shareWebPageTo(WebPageBean page, Activity activity) {
        app.valrelin.a15246.model.weburl.ShareHelper mShareHelper = new app.valrelin.a15246.model.weburl.ShareHelper();

        mShareHelper.fillShareBean(shareBuilder, page);
        // Type 1 uses a fixed platform set, type 42 takes the invite flow, and any other type uses
        // the platforms the helper picks for the page.
        if ((page.getWebPageType() == 1)) {
            sharePlatforms(activity, SharePlatformProvider.getPlatforms(7));
        } else if ((page.getWebPageType() == 42)) {
            shareInvite(activity);
        } else {
           sharePlatforms(activity, mShareHelper.getPlatforms(page));
        }
    }

    private void sharePlatforms(Activity activity, Platform[] platforms) {
        ShareHelper.doShare(activity, shareBuilder, platforms, null,
                new PosterShareListener(this, activity));
    }

    /**
     * Stops with a toast when the cached guider has no business logo, because the logo is the
     * share image.
     */
    public void shareInvite(Activity context) {
        if (StringUtils.isEmpty(AppPrefs.cachedGuider.getBusinessLogo())) {
            ToastUtil.show(context, "品牌商Logo为空");
            return;
        }

        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(GuiderNameHelper.guiderDisplayName() + "邀请您加入" + AppPrefs.getVipLabel());
        shareContent.setContent("现在开卡即可享受" + AppPrefs.getVipLabel() + "权益");
        shareContent.setImageDesc(AppPrefs.cachedGuider.getBusinessLogo());

        // With business id 123, the URL is the H5 base URL, then /home?tmallShopId=123&fromType=5,
        // then the guide store parameters.
        shareContent.setTargetUrl(new StringBuffer(AppPrefs.getH5BaseUrl()).append(String.format("/home?tmallShopId=%s&fromType=5", StringUtils.safeString(AppPrefs.cachedGuider.getBusinessId()))).append(UrlParams.guideStoreParams()).toString());

        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.setStyle(2);
        String tempHeadline;
        // With "5" in shareBuilder's image URL, the headline reads 马上邀请，赚5元. With no value, the
        // headline is empty and the subtitle falls back to a general message.
        if (StringUtils.isEmpty(shareBuilder.getImageUrl())) {
            tempHeadline = "";
        } else {
            tempHeadline = String.format("马上邀请，赚%s元", shareBuilder.getImageUrl());
        }
        shareDialog.setTitle(tempHeadline);

        String tempDescription;
        if (StringUtils.isEmpty(shareBuilder.getImageUrl())) {
            tempDescription = "邀请顾客开卡促进顾客长期消费，可获得更多佣金";
        } else {
            tempDescription = String.format("每成功邀请一位顾客开卡，即可获得%s元现金奖励哦~", shareBuilder.getImageUrl());
        }
        shareDialog.setSubTitle(tempDescription);
        shareDialog.setAmount(shareBuilder.getImageUrl());

        ShareHelper.doShare(context, shareContent, SharePlatformProvider.getPlatforms(8), shareDialog,
                new EmptyShareListener(this));
    }

    /**
     * 分享小程序
     *
     * @param page       web bean
     * @param activity   activity
     */
    public void shareMiniApp(WebPageBean page, Activity activity) {
        // Stored for shareGuider, which runs later from the request callback and reads this field.
        this.page = page;
        String businessItemId = page.getId();
        try {
            // The businessItemId query parameter of the target URL replaces the page id. The page
            // id stays only when parsing throws.
            Uri uri = Uri.parse(shareBuilder.getTargetUrl());
            businessItemId = uri.getQueryParameter("businessItemId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadGuiderItem(activity, businessItemId, this.page.getMiniAppType());
    }

    void shareGuider(Context context, GuiderItemBean itemBean) {
        app.valrelin.a15246.model.weburl.ShareHelper mShareHelper = new app.valrelin.a15246.model.weburl.ShareHelper();
        // Refills shareBuilder from the page that shareMiniApp stored, so page must be non-null
        // here.
        mShareHelper.fillShareBean(shareBuilder, page);
        String businessItemId = page.getId();
        try {
            Uri uri = Uri.parse(shareBuilder.getTargetUrl());
            businessItemId = uri.getQueryParameter("businessItemId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The item id goes into the mini-program user name field and a fixed label into the path
        // field. The share mode is the page's mini-app type.
        shareBuilder.setMiniProgramUserName(businessItemId);
        shareBuilder.setMiniProgramPath("商品海报");
        shareBuilder.setShareMode(page.getMiniAppType());
        ShareDialog shareDialog = new ShareDialog(context, new ShareUiConfig());
        shareDialog.setCommission(shareBuilder.getPageUrl());
        // Media is attached only when a bean exists. A null bean skips it, and the mini-program
        // name below is then empty as well.
        if (itemBean != null) {
            MiniProgramParams media = new MiniProgramParams();
            media.setShareCodeUrl(itemBean.getShareCodeUrl());
            media.setUserName(itemBean.getWxMiniProgramUserName());
            media.setQrCode(itemBean.getWxMiniProgramQrCode());
            shareBuilder.setMedia(media);
        }

        // An empty name is passed when either the bean or its user name is missing.
        String shareMiniProgramName = itemBean != null && StringUtils.isNotEmpty(itemBean.getWxMiniProgramUserName()) ? itemBean.getWxMiniProgramUserName() : "";

        ShareHelper.doShare(context, shareBuilder, SharePlatformProvider.getPlatforms(9, shareMiniProgramName),
                shareDialog, new CopyLinkShareListener(this, context));
    }

    /**
     * 获取商品详情页
     *
     * @param itemId   String
     * @param shareType int
     */
    public void loadGuiderItem(Context context, String itemId, final int shareType) {
        // No progress dialog and no error toast; the same context serves the request UI and the
        // later share.
        GuiderApi.getInstance().getGuiderItemDetail(itemId, shareType, new GuiderItemCallback(this, context, false, false, context));
    }

}
