/*
 * Drives the main screen's centre tab under Robolectric against canned shop answers, checking
 * which server calls it makes, what it shows and which screens it opens. Each test signs a guider
 * in with signIn, queues shop.result or shop.refuse answers by method name, then opens the tab
 * with openShareTab. Assertions read the visible texts gathered by texts, the next started
 * activity, toasts, the clipboard and the parameters of the last request that shop.last recorded.
 * The two flags given to signIn choose between the plain promotion page and the template pages,
 * and whether tabs show at all.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;
import app.valrelin.a15246.view.H5.U1CityWebViewNewActivity;
import app.valrelin.a15246.view.guiderTalking.GuiderTalkingActivity;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailAddingActivity;
import app.valrelin.a15246.view.homepage.fcyshare.main.ShareMainFragment;
import app.valrelin.a15246.view.homepage.guidernews.GuiderNewsActivity;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;
import app.valrelin.a15246.view.product.GoodsMoreListActivity;
import app.valrelin.guider.view.store.MyNewShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The featured / promotion tab, DgMainActivity's centre tab, as a logged-in guider uses it against
 * the stand-in shop server. The screen is tall so that the list rows under the header are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FeaturedJobsTest {

    /**
     * Login result that Guiders.signIn stores; its ids come back in later assertions: guiderId 31
     * as GuiderId and guideId=31, businessId 8 as tmallShopId=8, storeId 5 as storeId=5.
     */
    static final String LOGIN = "{\"guiderId\":31,\"guiderShopId\":310,\"guiderCode\":\"G031\",\"guiderShopLogo\":\"\","
            + "\"guiderShopName\":\"Lin's corner\",\"guiderShopNotice\":\"New arrivals weekly\",\"guiderShopBack\":\"\","
            + "\"guiderRealName\":\"Lin Mei\",\"guiderNick\":\"Mei\",\"guiderLogo\":\"\",\"businessId\":8,"
            + "\"businessName\":\"Green Leaf Stores\",\"businessCode\":\"GL\",\"bussinessInfo\":\"Fresh goods\","
            + "\"businessLogo\":\"\",\"appKey\":\"k8\",\"nick\":\"Mei\",\"isBindMobile\":1,\"mobile\":\"13800000031\","
            + "\"storeId\":5,\"storeName\":\"Harbour Road\"}";

    /**
     * Promotion page data with figures sent as strings; the tests expect sale amounts with two
     * decimals, so "3560.5" shows as 3560.50 and "420" inside a label as 420.00. choiceShareList
     * holds one goods row (itemType 1, id 901, commission 8.5) and one article row (itemType 2, id
     * 77, itemNum 2).
     */
    static final String SHARE_HOME = "{\"thisWeekVisitorNum\":\"128\",\"thisWeekRegisterNum\":\"12\",\"thisWeekSaleAmount\":\"3560.5\","
            + "\"yesterdayVisitorNum\":\"9\",\"yesterdayRegisterNum\":\"3\",\"yesterdaySaleAmount\":\"420\",\"total\":\"2\",\"shopName\":\"Lin's corner\","
            + "\"shopPosterUrl\":\"http://m.shop.example/k/31\",\"wxMiniProgramUserName\":\"gh_k31\","
            + "\"choiceShareList\":[{\"itemType\":1,\"localItemId\":\"901\",\"title\":\"Linen shirt\",\"picUrl\":\"\","
            + "\"sellPointTips\":\"Cool all summer\",\"memberPrice\":\"99.5\",\"commission\":\"8.5\",\"shareList\":[]},"
            + "{\"itemType\":2,\"localItemId\":\"77\",\"title\":\"How to layer for autumn\",\"subTitle\":\"Five looks\",\"itemNum\":\"2\",\"shareList\":[]}]}";

    /**
     * Queued only in the refused-list test, next to the refused promotion list.
     */
    static final String MINI_APP_CONFIG = "{\"wxMiniShareTitle\":\"Lin's K store\",\"wxMiniShareSubTitle\":\"Scan to shop with me\","
            + "\"wxChoiceShopPosterUrl\":\"http://m.shop.example/s/8\",\"wxChoiceProgramSummary\":\"Come see our store\","
            + "\"shopPosterUrl\":\"http://m.shop.example/k/31\"}";

    /**
     * One template page of four modules: a banner whose linkId ends up in the opened URL, "Weekly
     * picks" with isShowMore 1 and modularId 12, a carousel of two goods whose prices show as
     * ¥259.00 and ¥45.50, and "Store news" whose itemTotal 6 exceeds its five entries.
     */
    static final String HOME_LIST = "{\"total\":4,\"homeDataList\":["
            + "{\"modularType\":0,\"modularStyle\":0,\"modularHeight\":\"300\",\"modularDataList\":[{\"advertisementId\":\"5\","
            + "\"advertisementType\":2,\"bannerUrl\":\"\",\"linkId\":\"autumn-sale\",\"title\":\"Autumn sale\"}]},"
            + "{\"modularType\":1,\"modularStyle\":1,\"modularId\":12,\"modularTitle\":\"Weekly picks\",\"isShowMore\":1,"
            + "\"modularDataList\":[{\"localItemId\":\"901\",\"title\":\"Linen shirt\",\"picUrl\":\"\",\"memberPrice\":99.5}]},"
            + "{\"modularType\":1,\"modularStyle\":0,\"modularId\":13,\"itemTotal\":2,\"isShowMore\":0,\"modularDataList\":["
            + "{\"localItemId\":\"931\",\"title\":\"Wool coat\",\"memberPrice\":259},{\"localItemId\":\"932\",\"title\":\"Silk scarf\",\"memberPrice\":45.5}]},"
            + "{\"modularType\":4,\"modularStyle\":1,\"modularId\":\"14\",\"modularTitle\":\"Store news\",\"itemTotal\":6,"
            + "\"modularDataList\":[{\"itemWikipediaId\":\"77\",\"type\":\"1\",\"title\":\"How to layer for autumn\",\"picUrl\":\"\"},"
            + "{\"itemWikipediaId\":\"78\",\"title\":\"Scarf week\"},{\"itemWikipediaId\":\"79\",\"title\":\"New boots\"},"
            + "{\"itemWikipediaId\":\"80\",\"title\":\"Rain gear\"},{\"itemWikipediaId\":\"81\",\"title\":\"Knit care\"}]}]}";

    /**
     * Set afresh in setUp before each test; answers are queued and requests read back by shop
     * method name.
     */
    ShopStandIn shop;

    @Before
    public void setUp() throws Exception {
        shop = ShopStandIn.get();
        // The user allows storage when a poster or a share asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Logs a guider in as the login screen does: its result saved with the flags it carries, then
     * the guider detail loaded, which holds the tab settings.
     */
    static void signIn(ShopStandIn shop, boolean tabs, boolean featuredFirst) throws Exception {
        // The stored login supplies the ids that later request parameters carry.
        Guiders.signIn(LOGIN);
        AppPrefs.setH5BaseUrl("http://m.shop.example");
        // The local custom-home flag and isOpenCustomHome in the detail answer both come from
        // tabs, so the two always agree.
        AppPrefs.setCustomHomeOpen(tabs ? 1 : 0);
        // Queued before the load so the repository receives it; tabs is concatenated as the
        // literal true or false, featuredFirst becomes 1 or 0.
        shop.result("ShopSupport.GetGuiderDetailInfo", "{\"guiderStatus\":1,\"storeId\":\"5\",\"isOpenCustomHome\":" + tabs
                + ",\"isGuideAppPriorityShowHome\":" + (featuredFirst ? 1 : 0) + "}");
        // A one-element array, because the callback lambda can only capture effectively final
        // locals; Screen.until polls until the callback has flipped it.
        boolean[] done = {false};
        GuiderDetailRepository.loadGuiderDetailWithCallback(RuntimeEnvironment.getApplication(), guider -> done[0] = true);
        Screen.until(() -> done[0]);
    }

    /** The main screen with its centre tab tapped. */
    static DgMainActivity openShareTab() throws Exception {
        // Opened with an empty intent; the short run lets the first tab settle before the centre
        // tab is clicked.
        DgMainActivity main = Screen.open(DgMainActivity.class, new Intent());
        Screen.run(500);
        main.findViewById(R.id.main_tab_fa_ll).performClick();
        // Two seconds gives the fragment time to appear and its first requests time to be
        // answered.
        Screen.run(2000);
        return main;
    }

    /**
     * Returns the root view of the first ShareMainFragment among the activity's fragments and
     * fails the test instead of returning null. Tests call it again after each step rather than
     * keeping the view.
     */
    static View shareTab(DgMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareMainFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no ShareMainFragment on the main screen");
    }

    /** The visible texts under view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Depth-first, parent before children, so texts come in layout order, which the tab-order
     * assertion relies on. A view that is not VISIBLE is skipped with its whole subtree. Only
     * non-blank text is added, trimmed, and repeated texts stay repeated.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the view under root that shows text, or its clickable parent. */
    static void tap(View root, String text) {
        // The 300 ms run lets the click's work and any request it starts be processed before the
        // caller asserts.
        Screen.tapIn(root, text);
        Screen.run(300);
    }

    /** The view with id in the list row under root that shows text. */
    static View inRow(View root, String text, int id) {
        // Climbs from the view showing text to the nearest ancestor that contains a view with id;
        // findViewById also matches the view itself, so the climb stops at once if the text view
        // carries that id.
        View row = Screen.withText(root, text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /**
     * Pops the next started activity, so each call consumes one intent, and loads its class by
     * name so it can be compared with class literals.
     */
    static Class<?> next(DgMainActivity main) throws ClassNotFoundException {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void tabsComeInTheServersOrderAndTheSecondLoadsWhenChosen() throws Exception {
        // Tabs on with the featured tab first: the featured label comes before the promotion
        // label, and the promotion list is not fetched until its tab is tapped.
        signIn(shop, true, true);
        shop.result("ShopSupport.GetNewGuiderShareList", SHARE_HOME);
        DgMainActivity main = openShareTab();

        assertEquals(Arrays.asList("精选", "推广"), texts(shareTab(main)).subList(0, 2));
        assertNull(shop.last("ShopSupport.GetNewGuiderShareList"));

        tap(shareTab(main), "推广");
        Screen.until(() -> texts(shareTab(main)).contains("Linen shirt"));
        // The first load after the tap asks for page index "1".
        assertEquals("1", shop.last("ShopSupport.GetNewGuiderShareList").get("PageIndex"));
    }

    @Test
    public void withTabsOffOnlyThePromotionPageShows() throws Exception {
        // Tabs off: the tab layout is GONE, the promotion list shows directly and the layout-type
        // call is never made.
        signIn(shop, false, true);
        shop.result("ShopSupport.GetNewGuiderShareList", SHARE_HOME);
        DgMainActivity main = openShareTab();

        Screen.until(() -> texts(shareTab(main)).contains("Linen shirt"));
        assertEquals(View.GONE, shareTab(main).findViewById(R.id.fcy_share_main_tl).getVisibility());
        assertNull(shop.last("ShopSupport.GetGuiderLayoutType"));
    }

    /** A goods row the shop sends without its list of sharers still shows. */
    @Test
    public void aGoodsRowWithoutShareListStillShows() throws Exception {
        signIn(shop, false, false);
        // The search string includes the commission, so only the goods row loses its shareList;
        // the article row keeps its own.
        shop.result("ShopSupport.GetNewGuiderShareList",
                SHARE_HOME.replace("\"commission\":\"8.5\",\"shareList\":[]", "\"commission\":\"8.5\""));
        DgMainActivity main = openShareTab();
        Screen.until(() -> texts(shareTab(main)).contains("Linen shirt"));
        assertTrue(texts(shareTab(main)).contains("Cool all summer"));
    }

    @Test
    public void promotionFiguresShowAndTheShortcutsOpenTheirScreens() throws Exception {
        signIn(shop, false, false);
        shop.result("ShopSupport.GetNewGuiderShareList", SHARE_HOME);
        DgMainActivity main = openShareTab();
        Screen.until(() -> texts(shareTab(main)).contains("Linen shirt"));

        List<String> shown = texts(shareTab(main));
        // Each expected text is a single TextView: the weekly figures alone, the yesterday figures
        // inside labels, the commission and the linked-goods count inside their own labels.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("128", "12", "3560.50", "昨日新增9人", "昨日新增3人", "昨日新增420.00元",
                "Cool all summer", "Linen shirt", "赚8.5元", "How to layer for autumn", "包含2件关联商品")));

        // next consumes each intent in turn, so every assertion checks only the screen the
        // preceding tap opened.
        tap(shareTab(main), "海报制作");
        assertEquals(MakePosterActivity.class, next(main));
        tap(shareTab(main), "资讯中心");
        assertEquals(GuiderNewsActivity.class, next(main));
        tap(shareTab(main), "商品推广");
        assertEquals(MyNewShopActivity.class, next(main));
        tap(shareTab(main), "导购说");
        assertEquals(GuiderTalkingActivity.class, next(main));
        // The publish icon has no text, so it is clicked by id.
        shareTab(main).findViewById(R.id.share_promotion_tab_publish_iv).performClick();
        Screen.run(300);
        assertEquals(DynamicDetailAddingActivity.class, next(main));
    }

    @Test
    public void sharingAGoodsItemOrAnArticleLogsTheShareAndCopiesAShortLink() throws Exception {
        signIn(shop, false, false);
        shop.result("ShopSupport.GetNewGuiderShareList", SHARE_HOME);
        // Item detail and short-link answers are queued before the tab opens, since the share
        // steps below ask for them.
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"shareCodeUrl\":\"http://m.shop.example/c/901\",\"wxMiniProgramUserName\":\"\"}");
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://m.shop.example/s/Lx9\"}");
        DgMainActivity main = openShareTab();
        Screen.until(() -> texts(shareTab(main)).contains("Linen shirt"));

        // The goods row's share button asks for the item's detail with GuiderId 31, ItemId 901 and
        // MiniAppType 4, and the sheet shows the expected earnings built from commission 8.5.
        shareTab(main).findViewById(R.id.item_promotion_choose_goods_share_tv).performClick();
        Screen.until(() -> Screen.texts(main).contains("分享后预计赚 ¥8.5"));
        assertEquals("{\"GuiderId\":31,\"ItemId\":\"901\",\"MiniAppType\":4}", shop.last("ShopSupport.GetGuiderItemDetail").get("Params"));
        // A share log is sent as well, with ShareType "1" and the goods id as ObjectId.
        Screen.until(() -> shop.last("ShopSupport.SubmitGuiderShareLogDetail") != null);
        assertTrue(shop.last("ShopSupport.SubmitGuiderShareLogDetail").get("Params").contains("\"ShareType\":\"1\",\"ObjectId\":\"901\""));

        // Copying asks for a short link to the item detail path for 901, and the short link from
        // the answer lands on the clipboard.
        Screen.tap(main, "复制链接");
        Screen.until(() -> "链接已复制".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shop.last("ShopSupport.GetGuiderShortUrl").get("Params").contains("businessItemDetail?businessItemId=901"));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://m.shop.example/s/Lx9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shareTab(main).findViewById(R.id.item_promotion_choose_goods_share_tv).performClick();
        // A second share from the same row offers the SMS option; the message body is the title
        // followed directly by the short link with no separator.
        Screen.until(() -> Screen.texts(main).contains("短信"));
        Screen.tap(main, "短信");
        Screen.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("Linen shirthttp://m.shop.example/s/Lx9", shadowOf(main).getNextStartedActivity().getStringExtra("sms_body"));

        // Sharing the official shop builds its home path from LOGIN: businessId 8, storeId 5 and
        // guiderId 31.
        tap(shareTab(main), "分享官方店");
        Screen.tap(main, "复制链接");
        Screen.until(() -> shop.last("ShopSupport.GetGuiderShortUrl").get("Params").contains("/home?tmallShopId=8&storeId=5&guideId=31"));

        // The article row's share logs ShareType "14" with the article id 77.
        shareTab(main).findViewById(R.id.item_promotion_choose_news_share_tv).performClick();
        Screen.until(() -> shop.last("ShopSupport.SubmitGuiderShareLogDetail").get("Params").contains("\"ObjectId\":\"77\""));
        assertTrue(shop.last("ShopSupport.SubmitGuiderShareLogDetail").get("Params").contains("\"ShareType\":\"14\""));
    }

    @Test
    public void aRefusedListShowsTheServersMessageAndTheEmptyPage() throws Exception {
        signIn(shop, false, false);
        // Refused with code 101: the server's message is toasted and the list falls back to its
        // empty text.
        shop.refuse("ShopSupport.GetNewGuiderShareList", "101", "推广数据暂不可用");
        shop.result("ShopSupport.GetWechatMiniAppConfigInfo", MINI_APP_CONFIG);
        DgMainActivity main = openShareTab();

        Screen.until(() -> texts(shareTab(main)).contains("暂无推荐商品~"));
        assertEquals("推广数据暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void templatePagesShowTheirModulesAndOpenWhatIsTapped() throws Exception {
        // A layout type naming template T1 makes the tab list request carry TemplateId T1, pulled
        // out by the regex, and the home list is fetched for T1.
        signIn(shop, true, true);
        shop.result("ShopSupport.GetGuiderLayoutType", "{\"homeTemplateId\":\"T1\"}");
        shop.result("ShopSupport.GetGuiderTemplateTabList", "{\"templateTabList\":[{\"templateId\":\"T1\",\"tabName\":\"New in\"},"
                + "{\"templateId\":\"T2\",\"tabName\":\"Best sellers\"}]}");
        shop.result("ShopSupport.GetGuiderHomeList", HOME_LIST);
        DgMainActivity main = openShareTab();
        Screen.until(() -> texts(shareTab(main)).contains("Weekly picks"));

        assertEquals("T1", shop.last("ShopSupport.GetGuiderTemplateTabList").get("Params").replaceAll(".*\"TemplateId\":\"(\\w+)\".*", "$1"));
        assertTrue(shop.last("ShopSupport.GetGuiderHomeList").get("Params").contains("\"TemplateId\":\"T1\""));
        List<String> shown = texts(shareTab(main));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("New in", "Best sellers", "Linen shirt", "¥99.50",
                "Wool coat", "¥259.00", "Silk scarf", "¥45.50", "Store news", "How to layer for autumn")));

        // The carousel's goods open their page; rebinding its row adds no second spacing.
        tap(shareTab(main), "Silk scarf");
        // Tapping a carousel goods opens a web page whose URL carries its id 932.
        String url = ((WebPageBean) shadowOf(main).getNextStartedActivity().getExtras().get("WEB_PAGE_BEAN")).getWebPageUrl();
        assertTrue(url, url.contains("932"));
        ((RecyclerView) inRow(shareTab(main), "Wool coat", R.id.recy).getParent().getParent()).getAdapter().notifyDataSetChanged();
        Screen.run(300);
        assertEquals(1, ((RecyclerView) inRow(shareTab(main), "Wool coat", R.id.recy)).getItemDecorationCount());

        // Goods in the "Weekly picks" module open U1CityWebViewNewActivity with a URL carrying
        // 901.
        tap(shareTab(main), "Linen shirt");
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(U1CityWebViewNewActivity.class.getName(), goods.getComponent().getClassName());
        url = ((WebPageBean) goods.getExtras().get("WEB_PAGE_BEAN")).getWebPageUrl();
        assertTrue(url, url.contains("901"));
        // findViewById returns the first img in the tab, the banner, whose URL carries its linkId.
        shareTab(main).findViewById(R.id.img).performClick();
        url = ((WebPageBean) shadowOf(main).getNextStartedActivity().getExtras().get("WEB_PAGE_BEAN")).getWebPageUrl();
        assertTrue(url, url.contains("autumn-sale"));
        // The more link of the isShowMore module passes modularId as the string "12".
        tap(shareTab(main), "更多商品");
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsMoreListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("12", more.getStringExtra("modularId"));
        // Store news rows are clicked through their click_layout; the first opens a page carrying
        // article id 77.
        Screen.click(inRow(shareTab(main), "How to layer for autumn", R.id.click_layout));
        url = ((WebPageBean) shadowOf(main).getNextStartedActivity().getExtras().get("WEB_PAGE_BEAN")).getWebPageUrl();
        assertTrue(url, url.contains("77"));
        // Store news beyond the first five: the last row's link opens the news centre.
        Screen.click(inRow(shareTab(main), "Knit care", R.id.tv_showmore));
        assertEquals(GuiderNewsActivity.class, next(main));
    }

    /** A template page's next page that fails leaves the list's end offering a retry, which loads it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFailedNextTemplatePageCanBeRetried() throws Exception {
        signIn(shop, true, true);
        shop.result("ShopSupport.GetGuiderLayoutType", "{\"homeTemplateId\":\"T1\"}");
        shop.result("ShopSupport.GetGuiderTemplateTabList", "{\"templateTabList\":[{\"templateId\":\"T1\",\"tabName\":\"New in\"}]}");
        shop.result("ShopSupport.GetGuiderHomeList", HOME_LIST.replace("\"total\":4", "\"total\":5"));
        DgMainActivity main = openShareTab();
        Screen.until(() -> texts(shareTab(main)).contains("Weekly picks"));

        // Refused only after the first page has shown, so only the next page fails.
        shop.refuse("ShopSupport.GetGuiderHomeList", "101", "服务繁忙");
        RecyclerView list = shareTab(main).findViewById(R.id.main_tab_subpage_rv);
        // Scrolling to the last adapter position brings the list's end into view and starts the
        // next-page load.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screen.until(() -> texts(list).contains("加载失败，请点我重试"));
        // The answer is queued before the retry tap, so the retry succeeds and appends the new
        // module.
        shop.result("ShopSupport.GetGuiderHomeList", "{\"total\":5,\"homeDataList\":[{\"modularType\":1,\"modularStyle\":1,"
                + "\"modularId\":15,\"modularTitle\":\"Rain gear\",\"modularDataList\":[{\"localItemId\":\"951\",\"title\":\"Rain boots\"}]}]}");
        tap(list, "加载失败，请点我重试");
        Screen.until(() -> texts(list).contains("Rain boots"));
        // PageIndex 2 proves the retry asks again for the failed page rather than starting over;
        // the regex reads an unquoted number.
        assertEquals("2", shop.last("ShopSupport.GetGuiderHomeList").get("Params").replaceAll(".*\"PageIndex\":(\\d+).*", "$1"));
    }

    @Test
    public void refusedTemplateTabsShowNoContent() throws Exception {
        // The tab list refused with code 102: a no-content toast shows, the empty view is visible
        // and the home list is never requested.
        signIn(shop, true, true);
        shop.result("ShopSupport.GetGuiderLayoutType", "{\"homeTemplateId\":\"T1\"}");
        shop.refuse("ShopSupport.GetGuiderTemplateTabList", "102", "模板未发布");
        DgMainActivity main = openShareTab();

        Screen.until(() -> "暂无相关内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, shareTab(main).findViewById(R.id.main_tab_empty_view_group).getVisibility());
        assertNull(shop.last("ShopSupport.GetGuiderHomeList"));
    }

    @Test
    public void theKStoreSheetOpensItsGuideAndOffersTheMiniProgram() throws Exception {
        signIn(shop, false, false);
        shop.result("ShopSupport.GetNewGuiderShareList", SHARE_HOME);
        // Installs the package built by PosterJobsTest.app, so the sheet's installed-app check
        // finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(PosterJobsTest.app("com.tencent.mm"));
        DgMainActivity main = openShareTab();
        Screen.until(() -> texts(shareTab(main)).contains("Linen shirt"));

        tap(shareTab(main), "分享K店");
        List<String> shown = Screen.texts(main);
        // The sheet shows its guide link and three share options, and not the extra label the test
        // rules out.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("如何分享K店？", "商品海报", "小程序", "朋友圈")) && !shown.contains("微信"));
        Screen.tap(main, "如何分享K店？");
        String url = ((WebPageBean) shadowOf(main).getNextStartedActivity().getExtras().get("WEB_PAGE_BEAN")).getWebPageUrl();
        // The guide link opens helpCenter on the H5 base URL set in signIn, carrying guideId 31.
        assertTrue(url, url.startsWith("http://m.shop.example/helpCenter?") && url.contains("guideId=31"));
        Screen.tap(main, "小程序");
        // Choosing the mini program option closes the sheet, so its guide link text is gone.
        assertTrue(!Screen.texts(main).contains("如何分享K店？"));
    }
}
