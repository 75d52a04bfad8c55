/*
 * Creates WebPageBean descriptions of in-app H5 pages. Each static method makes a new bean, sets a
 * numeric page type and sometimes an id or a share flag, and builds the URL from
 * AppPrefs.getH5BaseUrl() plus a path and a query. Values come from the guider cached in AppPrefs
 * at call time, and many query tails come from UrlParams. ShareHelper later switches on the page
 * type, so builders that share a type, such as 20 or 23, are treated alike when shared.
 */
package app.valrelin.a15246.model.weburl;

import android.app.Activity;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;

import com.sylarix.androidframe.common.util.AppUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.text.crypto.CipherUtil;

public class WebPageBuilder {

    /**
     * Type 12 is one of the types ShareHelper shares through platform set 2. The goods id doubles
     * as the bean id.
     */
    public static WebPageBean businessItemPage(String goodsId, String location) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(12);
        pageBean.setId(goodsId);
        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());
        buffer.append("/businessItemDetail?businessItemId=");
        buffer.append(StringUtils.encode(goodsId));
        buffer.append("&microShop=1");
        // The location "0,0" leaves out the location parameter entirely. Any other value is
        // appended as given without encoding, and null appends "null".
        if (!"0,0".equals(location)) {
            buffer.append("&location=" + location);
        }
        buffer.append(UrlParams.fullParams());
        pageBean.setWebPageUrl(buffer.toString());

        return pageBean;
    }

    /**
     * Article detail page, type 1. The id is encoded into the query, and fullParams adds the
     * guide, store, app and version fields.
     */
    public static WebPageBean articlePage(String articleId) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(1);
        pageBean.setId(articleId);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append("/articleDetail?id=")
                .append(StringUtils.encode(articleId))
                .append(UrlParams.fullParams())
                .toString());
        return pageBean;
    }


    /**
     * Type 3 makes ShareHelper share silently, with the shop name as content.
     */
    public static WebPageBean dynamicPage(String dynamicId) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(3);
        pageBean.setId(dynamicId);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append("/dynamicDetail?id=")
                .append(StringUtils.encode(dynamicId))
                .append(UrlParams.fullParams())
                .toString());
        return pageBean;
    }


    /**
     * Type 13 makes ShareHelper adjust the share title and replace the default logo image. No id
     * is set.
     */
    public static WebPageBean dynamicListPage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(13);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append("/dynamicList?microShop=1")
                .append(UrlParams.fullParams()
                ).toString());
        return pageBean;
    }

    /**
     * 加载home首页
     */
    public static WebPageBean homePage() {
        // Store and guider ids are turned into strings by concatenation so encodeParam receives
        // text. This page uses no UrlParams tail.
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(24);
        pageBean.setWebPageUrl(String.format("%s//home?tmallShopId=%s&storeId=%s&guideId=%s",
                AppPrefs.getH5BaseUrl(),
                StringUtils.encodeParam(AppPrefs.cachedGuider.getBusinessId()),
                StringUtils.encodeParam("" + AppPrefs.cachedGuider.getStoreId()),
                StringUtils.encodeParam("" + AppPrefs.cachedGuider.getGuiderId())));
        return pageBean;
    }

    /**
     * The payment success and failure pages differ only in type (7 and 8) and path. The trade
     * number is encoded.
     */
    public static WebPageBean paySuccessPage(String tradeNo) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(7);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append("/pay/wixin/paySuccess?tradeNo=")
                .append(StringUtils.encode(tradeNo))
                .append(UrlParams.fullParams())
                .toString());
        return pageBean;
    }

    public static WebPageBean payFailedPage(String tradeNo) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(8);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append("/pay/wixin/payFailed?tradeNo=")
                .append(StringUtils.encode(tradeNo))
                .append(UrlParams.fullParams())
                .toString());

        return pageBean;
    }

    public static WebPageBean mapPage(String lonlat, String address) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(9);
        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());
        buffer.append("/goToMap?location=");
        // Unlike businessItemPage, "0,0" keeps the key but leaves its value empty, e.g.
        // "location=&name=...".
        if (!"0,0".equals(lonlat)) {
            buffer.append(lonlat);
        }
        buffer.append("&name=");
        buffer.append(StringUtils.encode(address));
        buffer.append(UrlParams.fullParams());
        pageBean.setWebPageUrl(buffer.toString());

        return pageBean;
    }

    /**
     * No guider or app parameters are added; only the encoded FAQ id follows the path.
     */
    public static WebPageBean questionPage(String faqId) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(17);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append("/question?id=")
                .append(StringUtils.encode(faqId))
                .toString());

        return pageBean;
    }

    /**
     * Needs an Activity only to read the app's version name, which is encoded along with the shop
     * id.
     */
    public static WebPageBean aboutPage(Activity context) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(18);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append("/aboutGuideUs?version=" + StringUtils.encode(AppUtils.getVersionName(context)))
                .append("&tmallShopId=" + StringUtils.encode(AppPrefs.cachedGuider.getBusinessId()))
                .toString());
        return pageBean;
    }

    public static WebPageBean memberPage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(19);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());
        buffer.append("/toOurMembers");
        // The shop id goes into the URL without encoding.
        buffer.append("?tmallShopId=").append(AppPrefs.cachedGuider.getBusinessId());
        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    public static WebPageBean agreementPage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(16);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());

        // The shop id comes from AppPrefs.getBusinessId() rather than the cached guider, and it is
        // left out when hasBusinessId() is false.
        if (AppPrefs.hasBusinessId()) {
            buffer.append("/guideServiceAgreement?app=1&tmallShopId=" + AppPrefs.getBusinessId());
        } else {
            buffer.append("/guideServiceAgreement?app=1");
        }
        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    /**
     * Type 20 with sharing on, so when shared, ShareHelper swaps this URL for the wholesale login
     * URL. The query carries the encoded token from guiderToken and keeps app=1.
     */
    public static WebPageBean wholesalePage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(20);
        pageBean.setSharePage(true);
        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());
        buffer.append("/wholeSaleHome/wholesaleHome?tmallShopId=")
                .append(StringUtils.encode(AppPrefs.cachedGuider.getBusinessId()))
                .append("&guideId=")
                .append(AppPrefs.cachedGuider.getGuiderId())
                .append("&token=")
                .append(StringUtils.encode(guiderToken()))
                .append("&app=1");

        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    /**
     * Shares type 20 with wholesalePage, so ShareHelper sends its shares to the wholesale login
     * URL too. tradeId is appended as given, so it must already be URL-safe.
     */
    public static WebPageBean tradeDetailPage(String tradeId) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(20);
        pageBean.setSharePage(true);
        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());
        buffer.append("/tradeDetail?tradeId=" + tradeId);

        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    public static WebPageBean classicPage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(25);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());
        // Most keys are present with empty values; only tmallShopId has content before the
        // fullParams tail.
        buffer.append("/classicNoSearch?goodsName=")
                .append("&tmallShopId=" + StringUtils.encodeParam(AppPrefs.cachedGuider.getBusinessId()))
                .append("&easyAgentId=")
                .append("&easyChannelId=")
                .append("&shareAgentId=")
                .append("&microShop=")
                .append("&itemIds=")
                .append("&showItemsMode=")
                .append(UrlParams.fullParams());
        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    /**
     * Shares type 25 with classicPage. It sends empty easyAgentId and shareAgentId values ahead of
     * fullParams.
     */
    public static WebPageBean classificationPage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(25);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());
        buffer.append("/classificationGoods?")
                .append("&tmallShopId=" + StringUtils.encodeParam(AppPrefs.cachedGuider.getBusinessId()))
                .append("&easyAgentId=")
                .append("&shareAgentId=")
                .append(UrlParams.fullParams());
        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    /**
     * Shop home page, type 26; sharePlatform=1 is fixed in the query.
     */
    public static WebPageBean shopHomePage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(26);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());
        buffer.append("/dgShopHomeCustom?tmallShopId=")
                .append(StringUtils.encodeParam(AppPrefs.cachedGuider.getBusinessId()))
                .append("&sharePlatform=1")
                .append(UrlParams.fullParams());
        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    /**
     * Builds the token sent to the wholesale page. The plain text is the guider id plus the last
     * four characters of the mobile, e.g. id 42 and a mobile ending in 1234 give "421234". The
     * second argument joins the id, a fixed literal and the full mobile, and both go to
     * CipherUtil.encrypt. The mobile must be non-null and at least four characters long, or
     * substring throws.
     */
    public static String guiderToken() {
        String mobile = AppPrefs.cachedGuider.getMobile();
        String loginToken = AppPrefs.cachedGuider.getGuiderId() + mobile.substring(mobile.length() - 4);
        String newAesToken = AppPrefs.cachedGuider.getGuiderId() + "SALT_PLACEHOLDER" + AppPrefs.cachedGuider.getMobile();
        return CipherUtil.encrypt(loginToken, newAesToken, 0);
    }

    /**
     * Wraps an existing URL unchanged, as type 23 with sharing off; no parameters are added.
     */
    public static WebPageBean plainPage(String targetUrl) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(23);
        pageBean.setSharePage(false);
        pageBean.setWebPageUrl(targetUrl);
        return pageBean;
    }

    /**
     * @param tmallShopId 天猫商家ID
     * @param storeId     门店ID
     * @return WebPageBean
     */
    public static WebPageBean storeHomePage(String tmallShopId, String storeId) {
        // appendParams runs on the relative path before the base is prepended, so its checks see
        // only the path. storeId is already there, guideId is appended and app=1 stays absent. For
        // ids T and S this gives "/home?tmallShopId=T&storeId=S&fromType=5&guideId=G".
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(23);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append(UrlParams.appendParams(
                        String.format("/home?tmallShopId=%s&storeId=%s&fromType=5", StringUtils.encodeParam(tmallShopId), StringUtils.encodeParam(storeId)),
                        false)).toString());
        return pageBean;
    }

    /**
     * @return WebPageBean
     */
    public static WebPageBean invitationPage() {
        // Invitation page, type 33, with sharing off. String.format inserts the shop id without
        // encoding.
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(33);
        pageBean.setSharePage(false);
        pageBean.setWebPageUrl(String.format("%s/guideInvitationDescription?tmallShopId=%s",
                AppPrefs.getH5BaseUrl(),
                AppPrefs.cachedGuider.getBusinessId()));
        return pageBean;
    }

    /**
     * @return WebPageBean
     */
    public static WebPageBean levelPage() {
        // The guider is passed under the key guiderId, not the guideId that UrlParams writes and
        // checks.
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(34);
        pageBean.setSharePage(false);
        pageBean.setWebPageUrl(String.format("%s/guideLevelDescription?tmallShopId=%s&guiderId=%s",
                AppPrefs.getH5BaseUrl(),
                AppPrefs.cachedGuider.getBusinessId(),
                AppPrefs.cachedGuider.getGuiderId()));
        return pageBean;
    }

    public static WebPageBean registerPage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(35);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());

        // Same check as agreementPage, but here the id goes through encodeParam, and no query is
        // added when it is absent.
        if (AppPrefs.hasBusinessId()) {
            buffer.append("/ldyUserRegister?tmallShopId=" + StringUtils.encodeParam(AppPrefs.getBusinessId()));
        } else {
            buffer.append("/ldyUserRegister");
        }

        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    public static WebPageBean privacyPage() {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(36);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());

        // Same choice as agreementPage; the id is appended without encoding.
        if (AppPrefs.hasBusinessId()) {
            buffer.append("/privacyPolicy?app=1&tmallShopId=" + AppPrefs.getBusinessId());
        } else {
            buffer.append("/privacyPolicy?app=1");
        }

        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }

    /**
     * Template ids that StringUtils.isEmpty reports as empty are replaced by "". Other values are
     * appended without encoding, as is the shop id.
     */
    public static WebPageBean templatePage(String templateId, String parentTemplateId) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(41);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());

        buffer.append("/home?tmallShopId=" + AppPrefs.getBusinessId())
                .append("&templateId=" + (StringUtils.isEmpty(templateId) ? "" : templateId))
                .append("&parentTemplateId=" + (StringUtils.isEmpty(parentTemplateId) ? "" : parentTemplateId))
                .append(UrlParams.fullParams());

        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }
    /**
     * A page of the guider's tools on the H5 base: path ends with "?" or "&", and the shop and
     * guider parameters follow it.
     */
    public static WebPageBean toolPage(String path) {
        // For the path "/tools?" the URL becomes the base plus "/tools?tmallShopId=" and the
        // encoded id, followed by the fullParams fields.
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(23);
        pageBean.setWebPageUrl(new StringBuffer(AppPrefs.getH5BaseUrl())
                .append(path)
                .append("tmallShopId=" + StringUtils.encodeParam(AppPrefs.getBusinessId()))
                .append(UrlParams.fullParams())
                .toString());
        return pageBean;
    }

    public static WebPageBean inviteMemberPage(String tmallShopId) {
        WebPageBean pageBean = new WebPageBean();
        pageBean.setWebPageType(23);

        StringBuffer buffer = new StringBuffer(AppPrefs.getH5BaseUrl());

        // The shop id comes from the argument, not the cached guider. easyAgentParams adds an
        // empty easyAgentId, the guide and store ids, and app=1.
        buffer.append(String.format("/paidMember/inviteMember?tmallShopId=%s", StringUtils.encodeParam(tmallShopId)))
                .append(UrlParams.easyAgentParams());

        pageBean.setWebPageUrl(buffer.toString());
        return pageBean;
    }
}
