/*
 * Classifies web page URLs and decides what happens when the user leaves a web page. resolvePage
 * stores a URL on a WebPageBean and sets its numeric page type and share flag by matching path
 * fragments from the constants below. handleBack then reads that type to finish the host
 * BaseActivity, open follow-up screens, or defer to a PageCallback. resolvePage should therefore
 * run on a bean before handleBack sees it, and the type numbers must stay in step between the two
 * methods.
 */
package app.valrelin.a15246.presenter.H5;

import android.content.Intent;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;
import app.valrelin.a15246.view.order.orderList.OrdersListActivity;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;

public class WebPageRouter {

    /**
     * Optional; when null, back presses on the page types handed to the callback do nothing, and
     * no default page can be intercepted.
     */
    private PageCallback pageCallback;
    private BaseActivity baseActivity;

    /**
     * Path fragments are matched with String.contains, so each is a substring test anywhere in the
     * URL; fragments ending in '?' only match where a query string follows.
     */
    public static final String INVITE_MEMBER_PATH = "paidMember/inviteMember"; // 邀请入会
    private static final String GO_TO_MAP_PATH = "goToMap";
    private static final String ITEM_STORE_LIST_PATH = "itemStoreList";
    public static final String ARTICLE_DETAIL_PATH = "articleDetail";
    public static final String ARTICLE_DETAIL_QUERY_PATH = "/articleDetail?";
    public static final String DYNAMIC_DETAIL_PATH = "dynamicDetail";
    public static final String DYNAMIC_LIST_PATH = "shop/dynamicList";
    public static final String DYNAMIC_LIST_QUERY_PATH = "/dynamicList?";
    public static final String ORDER_CHECK_PATH = "pay/orderCheck?";
    public static final String GEN_ORDER_PATH = "/genOrder?";
    public static final String TRADE_DETAIL_PATH = "tradeDetail";
    public static final String REQUEST_REFUND_PATH = "requestRefend?";
    public static final String PAY_SUCCESS_PATH = "/paySuccess?";
    public static final String PAY_FAILED_PATH = "/payFailed?";
    public static final String SERVICE_HOTLINE_HOST = "95516.com";
    public static final String COUPON_USE_PATH = "pay/usecoupon";//优惠券
    public static final String CLASSIC_NO_SEARCH_PATH = "/classicNoSearch?";
    public static final String SHOP_CART_PATH = "shopCart";//购物车
    public static final String BUSINESS_ITEM_DETAIL_PATH = "businessItemDetail"; //商品详情
    public static final String WHOLESALE_HOME_PATH = "wholeSaleHome"; //平台批发首页
    public static final String BRAND_ITEM_LIST_PATH = "brandItemList";
    public static final String CARD_DETAIL_PATH = "cardDetail?"; //卡券详情
    public static final String EASY_PROMOTION_GROUP_PATH = "easyPromotionGroup?"; // 拼团
    public static final String EASY_PROMOTION_BARGAIN_PATH = "easyPromotionBargain?";
    public static final String BARGAIN_ITEM_DETAIL_PATH = "bargainItemDetail?";
    public static final String BARGAIN_DETAIL_PATH = "bargainDetail?";
    public static final String EASY_AGENT_PROMOTION_PATH = "easyAgentPromotion?";
    public static final String EASY_PROMOTION_FULL_CUT_PATH = "easyPromotionFullCut?";    //满减活动
    public static final String EASY_PROMOTION_N_OPTIONAL_DETAIL_PATH = "easyPromotionNOptionalDetail?"; //N选N
    public static final String SHOPPING_EXCLUSIVE_GUIDE_PATH = "shoppingExclusiveGuide?";

    public void setPageCallback(PageCallback callback) {
        pageCallback = callback;
    }

    public WebPageRouter(BaseActivity activity) {
        this.baseActivity = activity;
    }

    /**
     * shouldInterceptBack lets a default page consume a back press by returning true; onClosePage
     * receives the back press on the pages isDefaultBackPage rejects.
     */
    public static interface PageCallback {
        boolean shouldInterceptBack();

        void onClosePage();
    }

    public void resolvePage(WebPageBean bean, String webPageUrl) {
        // The share flag is cleared first so a reused bean does not keep a flag from an earlier
        // URL; only the branches below set it again.
        bean.setWebPageUrl(webPageUrl);
        String storeH5Url = AppPrefs.getH5BaseUrl();
        bean.setSharePage(false);
        // Branches are tried in order, the first match wins, and most also require the URL to
        // contain the store H5 base URL. Order matters where fragments overlap: a store URL with
        // "/shop/dynamicList?id=1" contains "/dynamicList?" and becomes type 13, shareable, before
        // the "shop/dynamicList" test for type 3 is reached.
        if (webPageUrl.contains(ARTICLE_DETAIL_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(1);
        } else if (webPageUrl.contains(DYNAMIC_LIST_QUERY_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(13);
        } else if ((webPageUrl.contains(DYNAMIC_DETAIL_PATH) || webPageUrl.contains(DYNAMIC_LIST_PATH)) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(3);
        } else if (webPageUrl.contains(DYNAMIC_LIST_QUERY_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(13);
        } else if (webPageUrl.contains(ORDER_CHECK_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(2);
        } else if (webPageUrl.contains(GEN_ORDER_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(4);
        } else if (webPageUrl.contains(TRADE_DETAIL_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(5);
        } else if (webPageUrl.contains(REQUEST_REFUND_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(6);
        } else if (webPageUrl.contains(PAY_SUCCESS_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(7);
        } else if (webPageUrl.contains(PAY_FAILED_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(8);
        } else if (webPageUrl.contains(GO_TO_MAP_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(9);
        } else if (webPageUrl.contains(ITEM_STORE_LIST_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(10);
        } else if (webPageUrl.contains(COUPON_USE_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(14);
        } else if (webPageUrl.contains(CLASSIC_NO_SEARCH_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(15);
        } else if (webPageUrl.contains(SHOP_CART_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setWebPageType(11);
        } else if (webPageUrl.contains(BUSINESS_ITEM_DETAIL_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(12);
        } else if (webPageUrl.contains(WHOLESALE_HOME_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(20);
        } else if (webPageUrl.contains(SERVICE_HOTLINE_HOST)) {
            bean.setWebPageType(21);
        } else if (webPageUrl.contains(BRAND_ITEM_LIST_PATH)) { //品牌页
            bean.setWebPageType(22);
        } else if (webPageUrl.contains(CARD_DETAIL_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(27);
        } else if (webPageUrl.contains(EASY_PROMOTION_GROUP_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(28);
        } else if (webPageUrl.contains(EASY_PROMOTION_BARGAIN_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(30);
        } else if (webPageUrl.contains(BARGAIN_ITEM_DETAIL_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(31);
        } else if (webPageUrl.contains(BARGAIN_DETAIL_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(32);
        } else if (webPageUrl.contains(EASY_AGENT_PROMOTION_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(37);
        } else if (webPageUrl.contains(EASY_PROMOTION_FULL_CUT_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(38);
        } else if (webPageUrl.contains(EASY_PROMOTION_N_OPTIONAL_DETAIL_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(39);
        } else if (webPageUrl.contains(SHOPPING_EXCLUSIVE_GUIDE_PATH) && webPageUrl.contains(storeH5Url)) {
            bean.setSharePage(true);
            bean.setWebPageType(40);
        } else if (24 == bean.getWebPageType()) {
            bean.setSharePage(true);
        } else if (StringUtils.isEmpty(bean.getFilterPageUrl())) {
            bean.setWebPageType(23);
        }
    }

    /**
     * Order generation (4), payment failure (8) and order confirmation (2) return false so their
     * back press goes to the PageCallback; every other type uses the default handling.
     */
    public boolean isDefaultBackPage(WebPageBean pageObject) {
        int pageType = pageObject.getWebPageType();
        // 生成订单、支付失败、订单确认页面交给回调处理
        if (pageType == 4 || pageType == 8 || pageType == 2) {
            return false;
        }
        return true;
    }

    public void handleBack(WebPageBean pageObject) {
        int webPageType = pageObject.getWebPageType();

        if (isDefaultBackPage(pageObject)) {
            //支付成功关闭页面执行方法
            if (webPageType == 7) {
                baseActivity.sendBroadcast(new Intent().setAction("ACTION_CLOSE_ORDER_LIST"));
                baseActivity.sendBroadcast(new Intent().setAction("ACTION_CLOSE_ORDER_DETAIL"));
                Intent intent = new Intent();
                intent.setClass(baseActivity, OrdersListActivity.class);
                baseActivity.startActivity(intent);
                baseActivity.finishAnimated();
                return;
            } else if (webPageType == 2) { //订单确认
                //直接返回上级
                baseActivity.finishAnimated();
                return;
            }
            // The callback is consulted only after the payment-success case, so it cannot
            // intercept that one; returning true leaves the page open.
            if (pageCallback != null && pageCallback.shouldInterceptBack()) {
                return;
            }
            Intent intent = new Intent();
            baseActivity.setResult(6, intent);
            baseActivity.setResult(5, intent);
            baseActivity.setResult(7, intent);
            // The flag is read before finishing. When it is set and this is not the first launch,
            // the main screen is started after this page finishes, reusing the same Intent.
            boolean isBack = PreferencesUtils.getBoolean(baseActivity, "isBack");
            baseActivity.finishAnimated();
            if (isBack && !App.getInstance().isFirstLaunch()) {
                intent.setClass(baseActivity, DgMainActivity.class);
                baseActivity.startActivity(intent);
            }
        } else {
            // Pages of types 2, 4 and 8 end up here, and the callback owns closing them.
            if (pageCallback != null) {
                pageCallback.onClosePage();
            }
        }
    }

    /**
     * 关闭当前页面并打开订单列表
     */
    public void backToOrderList() {
        // Finishes this page first, then opens the order list with 0 passed to PageNavigator.
        baseActivity.finishAnimated();
        PageNavigator.openOrderList(baseActivity, 0);
    }
}
