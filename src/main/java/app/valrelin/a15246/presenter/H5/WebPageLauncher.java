/*
 * Opens in-app web pages. Each open method asks WebPageBuilder for a WebPageBean describing the
 * page, may adjust it, and hands it to launch, which starts U1CityWebViewNewActivity with the bean
 * as an extra. The Context given at construction decides how the activity is started and is kept
 * for the object's life. Several methods return without opening anything when their id is empty or
 * "0".
 */
package app.valrelin.a15246.presenter.H5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.model.weburl.WebPageBuilder;
import app.valrelin.a15246.view.H5.U1CityWebViewNewActivity;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;

public class WebPageLauncher {
    private Context context;

    public WebPageLauncher(Context context) {
        this.context = context;
    }

    /**
     * 任何页面打开H5页面（需自定义WEB_PAGE_BEAN对象）
     */
    public void launch(WebPageBean pageBean) {
        Intent intent = new Intent(context, U1CityWebViewNewActivity.class);
        // The bean travels under the key WEB_PAGE_BEAN, so any reader of this intent has to use
        // the same key.
        intent.putExtra("WEB_PAGE_BEAN", pageBean);

        // Inside a BaseActivity the start goes through its animated helper. Any other Context,
        // such as an application context, needs FLAG_ACTIVITY_NEW_TASK, because Android refuses to
        // start an activity from outside an activity without a task.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityAnimated(intent, false);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void openHomePage() {
        launch(WebPageBuilder.homePage());
    }

    public void openCategoryPage() {
        launch(WebPageBuilder.classificationPage());
    }

    public void openStoreHomePage(String tmallShopId, String storeId) {
        launch(WebPageBuilder.storeHomePage(tmallShopId, storeId));
    }

    public void openClassicPage() {
        launch(WebPageBuilder.classicPage());
    }

    public void openWholesalePage() {
        launch(WebPageBuilder.wholesalePage());
    }

    public void openAboutPage() {
        // The about-page builder needs an Activity, so from any other Context this call does
        // nothing.
        if (context instanceof Activity) {
            launch(WebPageBuilder.aboutPage((Activity) context));
        }
    }

    public void openMemberPage() {
        launch(WebPageBuilder.memberPage());
    }

    public void openAgreementPage() {
        launch(WebPageBuilder.agreementPage());
    }

    public void openTradeDetailPage(String tid) {
        launch(WebPageBuilder.tradeDetailPage(tid));
    }

    public void openPaySuccessPage(String tid) {
        // An empty id or the literal "0" counts as no order, so no page opens; the same guard
        // appears in the pay-failed, mini-app, dynamic and article openers.
        if (StringUtils.isEmpty(tid) || "0".equals(tid)) {
            return;
        }
        launch(WebPageBuilder.paySuccessPage(tid));
    }

    public void openPayFailedPage(String tid) {
        if (StringUtils.isEmpty(tid) || "0".equals(tid)) {
            return;
        }
        launch(WebPageBuilder.payFailedPage(tid));
    }

    public void openMapPage(String lonlat, String address) {
        launch(WebPageBuilder.mapPage(lonlat, address));
    }

    public void openPrivacyPage() {
        launch(WebPageBuilder.privacyPage());
    }

    public void openInvitationPage() {
        launch(WebPageBuilder.invitationPage());
    }

    public void openInviteMemberPage() {
        // The business id is read from the cached guider at call time, not at construction.
        launch(WebPageBuilder.inviteMemberPage(AppPrefs.cachedGuider.getBusinessId()));
    }

    public void openMiniAppPage(String itemId, String location, int type) {
        if (StringUtils.isEmpty(itemId) || "0".equals(itemId)) {
            return;
        }
        WebPageBean webPageBean = WebPageBuilder.businessItemPage(itemId, location);
        // The type from the caller is stored on the bean after it is built.
        webPageBean.setMiniAppType(type);
        launch(webPageBean);
    }

    public void openTemplatePage(String templateId, String parentTemplateId) {
        launch(WebPageBuilder.templatePage(templateId, parentTemplateId));
    }

    public void openPlainPage(String url) {
        launch(WebPageBuilder.plainPage(url));
    }

    public void openQuestionPage(String faqId) {
        launch(WebPageBuilder.questionPage(faqId));
    }

    /**
     * 以小程序类型2打开
     */
    public void openMiniAppHome() {
        WebPageBean shopHomePage = WebPageBuilder.shopHomePage();
        shopHomePage.setMiniAppType(2);
        launch(shopHomePage);
    }

    public void openDynamicListPage() {
        launch(WebPageBuilder.dynamicListPage());
    }

    public void openLevelPage() {
        launch(WebPageBuilder.levelPage());
    }

    public void openDynamicPage(String itemId) {
        if (StringUtils.isEmpty(itemId) || "0".equals(itemId)) {
            return;
        }
        launch(WebPageBuilder.dynamicPage(itemId));
    }

    public void openTaskCenter() {
        // Each path given to toolPage ends in '?' or, when it already carries a parameter, in '&';
        // new tool pages follow the same form.
        launch(WebPageBuilder.toolPage("/taskCenter?"));
    }

    public void openHelpCenter() {
        launch(WebPageBuilder.toolPage("/helpCenter?"));
    }

    public void openGuiderCard() {
        launch(WebPageBuilder.toolPage("/guiderCard?"));
    }

    public void openModuleManager() {
        launch(WebPageBuilder.toolPage("/moduleManager?"));
    }

    public void openModuleTemplates() {
        launch(WebPageBuilder.toolPage("/moduleTemplates?"));
    }

    public void openShopDecoration() {
        launch(WebPageBuilder.toolPage("/shopDecoration?"));
    }

    public void openDistributionRules() {
        launch(WebPageBuilder.toolPage("/distributionRules?"));
    }

    public void openDistributionRanking() {
        launch(WebPageBuilder.toolPage("/distributionRanking?"));
    }

    public void openMicroShopList(String phone) {
        // The phone number goes through StringUtils.encode before it is placed in the query.
        launch(WebPageBuilder.toolPage("/microShopList?mobile=" + StringUtils.encode(phone) + "&"));
    }

    public void openMicroShopDetail(String phone) {
        launch(WebPageBuilder.toolPage("/microShopDetail?mobile=" + StringUtils.encode(phone) + "&"));
    }

    /**
     * The shop of the guider guiderId in the store storeId.
     */
    public void openGuiderShop(String storeId, String guiderId) {
        // Builds the full URL here instead of using a builder. It takes the base URL from
        // AppPrefs, then the AppPrefs.getBusinessId() value, store id and guider id, each passed
        // through encodeParam, giving base/home?tmallShopId=B&storeId=S&guideId=G.
        launch(WebPageBuilder.plainPage(String.format("%s/home?tmallShopId=%s&storeId=%s&guideId=%s", AppPrefs.getH5BaseUrl(),
                StringUtils.encodeParam(AppPrefs.getBusinessId()), StringUtils.encodeParam(storeId), StringUtils.encodeParam(guiderId))));
    }

    public void openArticlePage(String articleId) {
        if (StringUtils.isEmpty(articleId) || "0".equals(articleId)) {
            return;
        }
        launch(WebPageBuilder.articlePage(articleId));
    }
}
