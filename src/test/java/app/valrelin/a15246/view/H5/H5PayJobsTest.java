/*
 * Tests the app's H5 web page screen, its JavaScript bridges, pay screens and WeChat's answers
 * under Robolectric, whose WebView loads nothing. Each test signs in a guider, opens the page
 * through PageNavigator, then fetches the page over HTTP through the shop server proxy and reports
 * the load to the page's WebViewClient as a browser would. Bridges are taken from the WebView's
 * registered JavaScript interfaces and called directly, and server answers are written before the
 * action that requests them. Results are read from texts on screen, toasts, the clipboard, started
 * intents and the calls the server logged.
 */
package app.valrelin.a15246.view.H5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.presenter.H5.AndroidClickJsHandler;
import app.valrelin.a15246.presenter.H5.WebSourceJsHandler;
import app.valrelin.a15246.view.order.orderDetail.OrderDetailActivity;
import app.valrelin.a15246.view.order.orderList.OrdersListActivity;
import app.valrelin.a15246.view.pay.PayActivity;
import app.valrelin.guider.view.store.MyNewShopActivity;
import app.valrelin.guider.wxapi.WXEntryActivity;
import app.valrelin.guider.wxapi.WXPayEntryActivity;

import com.sylarix.androidframe.common.text.crypto.CipherUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

/**
 * H5 pages and their JS bridge, and pay. Robolectric's WebView loads nothing,
 * so the test plays the browser: it fetches the page from the stand-in server, reports the page
 * load to the app's WebViewClient, and calls the bridges as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class H5PayJobsTest {
    /**
     * A fresh handle per test: ShopStandIn.get clears the calls and answers the last test left.
     */
    ShopStandIn shop;

    @Before
    public void login() throws Exception {
        // Runs before anything opens, so screens from earlier tests no longer take this test's
        // sticky events.
        Screen.clearLeftovers();
        shop = ShopStandIn.get();
        // The guiderId 7, businessId 3 and mobile ending 0007 given here reappear below in the pay
        // order key.
        Guiders.signIn("{\"guiderId\":7,\"guiderShopId\":70,\"guiderCode\":\"G7\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's corner\",\"guiderShopNotice\":\"\",\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Fang\",\"guiderNick\":\"Fang\",\"guiderLogo\":\"\",\"businessId\":3,\"businessName\":\"Maple\",\"businessCode\":\"B3\",\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Fang\",\"isBindMobile\":1,\"mobile\":\"13800000007\",\"storeId\":5}");
    }

    /** Opens the H5 page the way PageNavigator.openMicroShop does (from the application's context). */
    U1CityWebViewNewActivity openShopPage(String html) throws Exception {
        // Saved as the file home in the data folder, which the page fetch then asks the server
        // for.
        java.nio.file.Files.write(shop.data.resolve("home"), html.getBytes(StandardCharsets.UTF_8));
        PageNavigator.openMicroShop(RuntimeEnvironment.getApplication());
        // The screen is started from the application context, so the intent is taken from the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Screen.open(U1CityWebViewNewActivity.class, intent);
    }

    /** Loads the page as the browser would and tells the page's client it has started and finished. */
    static String browse(U1CityWebViewNewActivity page) throws Exception {
        WebView web = (WebView) page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // Goes through the proxy ShopStandIn set, so the app's own host name reaches the server.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String html;
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next return the whole body in one token; an empty body would
            // throw NoSuchElementException.
            html = scanner.useDelimiter("\\A").next();
        }
        shadow.getWebViewClient().onPageStarted(web, url, null);
        shadow.getWebViewClient().onPageFinished(web, url);
        // Runs 100 ms of looper time for what the client posts after the load.
        Screen.run(100);
        return html;
    }

    static Object bridge(Activity page, String name) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface(name);
    }

    static String between(String text, String start, String end) {
        // For example, between("<title>Lin's corner</title>", "<title>", "</title>") gives "Lin's
        // corner"; the end is searched only after the start.
        int from = text.indexOf(start) + start.length();
        return text.substring(from, text.indexOf(end, from));
    }

    @Test
    public void aPageShowsItsOwnTitleOffersItsShareAndCloses() throws Exception {
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Lin's corner</title></head><body>"
                + "<input type=\"hidden\" id=\"hidAppShareTitle\" value=\"Come and see my shop\"></body></html>");
        String html = browse(page);
        // The page fetch is the last call logged, named by its request line.
        assertEquals("m.shop.example//home", shop.calls().get(shop.calls().size() - 1).method);
        // The page's scripts hand back what the app asked for after the load.
        WebSourceJsHandler source = (WebSourceJsHandler) bridge(page, "local_obj");
        source.showSource(1, between(html, "<title>", "</title>"));
        source.showSource(5, between(html, "id=\"hidAppShareTitle\" value=\"", "\""));
        assertTrue(Screen.texts(page).contains("Lin's corner"));
        Screen.tap(page, "Lin's corner");
        page.findViewById(R.id.iv_head_share).performClick();
        Screen.run(300);
        assertTrue(Screen.texts(page).toString(), Screen.texts(page).contains("复制链接"));
        // Set before the tap, so the short URL request already finds its answer.
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://s.shop.example/h70\"}");
        Screen.tap(page, "复制链接");
        // The copy happens after the server answers on another thread, so the test waits for the
        // toast instead of a fixed time.
        Screen.until(() -> "链接已复制".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("http://s.shop.example/h70", clipboard(page));
        // The short URL request carries the page's path and guider data in its Params.
        assertTrue(shop.params("ShopSupport.GetGuiderShortUrl"), shop.params("ShopSupport.GetGuiderShortUrl").contains("/home?") && shop.params("ShopSupport.GetGuiderShortUrl").contains("platformId=7"));
        page.findViewById(R.id.tv_close).performClick();
        Screen.run(100);
        // Closing finishes the page rather than destroying it, so isFinishing is checked.
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePageOpensMyShopThroughTheBridge() throws Exception {
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Promote</title></head></html>");
        browse(page);
        ((AndroidClickJsHandler) bridge(page, "android")).clickOnAndroid(3, "");
        Screen.run(100);
        // The bridge opens the shop screen and finishes the page.
        assertEquals(MyNewShopActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    static String clipboard(Activity activity) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void thePageSharesAnInvitationToJoinAndOpensAnOrderThroughTheBridge() throws Exception {
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Members</title></head></html>");
        browse(page);
        AndroidClickJsHandler android = (AndroidClickJsHandler) bridge(page, "android");
        // No brand logo to share with: the invitation can't go.
        android.clickOnAndroid(17, "20");
        Screen.run(100);
        assertEquals("品牌商Logo为空", ShadowToast.getTextOfLatestToast());
        // Signs in again with the same guider but a logo URL, so the next call can build the
        // invitation.
        Guiders.signIn(Guiders.FANG.replace("\"businessLogo\":\"\"", "\"businessLogo\":\"http://img.shop.example/maple.png\""));
        android.clickOnAndroid(17, "20");
        Screen.run(100);
        // The amount 20 given to the bridge shows up in the title, the text and the price.
        assertTrue(Screen.texts(page).toString(), Screen.texts(page).containsAll(Arrays.asList("马上邀请，赚20元", "每成功邀请一位顾客开卡，即可获得20元现金奖励哦~", "¥20")));
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://s.shop.example/j3\"}");
        Screen.tap(page, "复制链接");
        // The tap starts a server request; waiting for its log entry, then 300 ms more, lets the
        // answer reach the clipboard.
        Screen.until(() -> shop.last("ShopSupport.GetGuiderShortUrl") != null);
        Screen.run(300);
        assertEquals("http://s.shop.example/j3", clipboard(page));
        assertTrue(shop.params("ShopSupport.GetGuiderShortUrl"), shop.params("ShopSupport.GetGuiderShortUrl").contains("/home?tmallShopId=3&fromType=5"));

        // An order with no number opens nothing; one with a number opens its detail.
        android.clickOnAndroid(12, "");
        Screen.run(100);
        // getNextStartedActivity consumes, so the check below sees only what the second call
        // starts.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        android.clickOnAndroid(12, "T9005");
        Screen.run(100);
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("T9005", order.getStringExtra("detail_orderId"));
    }

    /** The page's address as the browser moves to it: the client hears of it, then of its load. */
    static void moveTo(U1CityWebViewNewActivity page, String url) {
        WebView web = (WebView) page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        // The client first decides on the new address, which may load it or show it natively.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, url);
        // The last loaded URL is what the WebView was told to load, which may differ from the
        // address moved to.
        shadow.getWebViewClient().onPageStarted(web, shadow.getLastLoadedUrl(), null);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        Screen.run(100);
    }

    @Test
    public void thePagesAddressGivesItsNativeTitleAndWhatBackDoes() throws Exception {
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Lin's corner</title></head></html>");
        browse(page);
        // Addresses are built on the app's own H5 base URL, as the page would use them.
        String h5 = app.valrelin.a15246.core.AppPrefs.getH5BaseUrl();
        moveTo(page, h5 + "/shopCart?tmallShopId=3");
        assertTrue(Screen.texts(page).toString(), Screen.texts(page).contains("购物车"));
        // The cart page hides the share button; an item detail page shows it.
        assertEquals(android.view.View.GONE, page.findViewById(R.id.iv_head_share).getVisibility());
        moveTo(page, h5 + "/businessItemDetail?businessItemId=501");
        assertTrue(Screen.texts(page).contains("商品详情"));
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.iv_head_share).getVisibility());
        // Back from a failed payment asks first, then goes to the orders.
        moveTo(page, h5 + "/payFailed?tradeNo=T9006");
        assertTrue(Screen.texts(page).contains("支付失败"));
        page.onBackPressed();
        // Back on a failed payment opens a confirmation dialog rather than leaving.
        assertTrue(Screen.texts(page).contains("确定取消支付？"));
        // Confirming finishes the page and opens the orders list.
        Screen.tap(page, "确定");
        assertTrue(page.isFinishing());
        assertEquals(OrdersListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromAPaidOrderClosesTheOrderScreensAndOpensTheOrders() throws Exception {
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Order</title></head></html>");
        browse(page);
        moveTo(page, app.valrelin.a15246.core.AppPrefs.getH5BaseUrl() + "/paySuccess?tradeNo=T9007");
        assertTrue(Screen.texts(page).contains("支付成功"));
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // The broadcasts sent from the page are read from its shadow.
        java.util.List<Intent> sent = shadowOf(page).getBroadcastIntents();
        // Both broadcasts must be present, each by its action, in any order.
        assertTrue(sent.stream().anyMatch(i -> "ACTION_CLOSE_ORDER_LIST".equals(i.getAction()))
                && sent.stream().anyMatch(i -> "ACTION_CLOSE_ORDER_DETAIL".equals(i.getAction())));
        assertEquals(OrdersListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** What the shop server answers a pay order with: its fields encrypted with the order's key. */
    void answerPayOrder(String orderId, String... fields) throws Exception {
        // tmallShopId + orderId + guiderId + the mobile's last four digits.
        String key = "3" + orderId + "7" + "0007";
        StringBuilder json = new StringBuilder("{\"orderId\":\"" + orderId + "\",\"tmallShopId\":\"3\"");
        // fields come in name and value pairs; each value is encrypted with the key, and the names
        // stay plain.
        for (int i = 0; i < fields.length; i += 2) {
            json.append(",\"").append(fields[i]).append("\":\"").append(CipherUtil.encrypt(key, fields[i + 1], 1)).append('"');
        }
        // One answer per test: every later pay order request gets this same answer.
        shop.result("ShopSupport.SubmitNewGuiderPayOrderByOrderNo", json.append('}').toString());
    }

    void answerWechatPayOrder(String orderId) throws Exception {
        // prepayId is "wx2017" plus the order id, so order 9004 gives wx20179004, the id WeChat's
        // answer carries later.
        answerPayOrder(orderId, "appId", "wx0a1b2c3d", "partnerId", "1900000109", "prepayId", "wx2017" + orderId,
                "nonceStr", "n0nce", "timeStamp", "1700000000", "package", "Sign=WXPay", "sign", "C380BEC2BFD727A4");
    }

    @Test
    public void payingFromThePageWithWechatFindsNoWechat() throws Exception {
        // Set before the page opens, so the pay request already finds its answer.
        answerWechatPayOrder("9001");
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Order</title></head></html>");
        browse(page);
        ((AndroidClickJsHandler) bridge(page, "android")).clickOnAndroid(1, "T9001");
        // The app asks for the pay order, then toasts that WeChat is not installed; the wait spans
        // the server round trip.
        Screen.until(() -> "请安装微信客户端".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The order number the page passed is what the app sends to the server.
        assertTrue(shop.last("ShopSupport.SubmitNewGuiderPayOrderByOrderNo").get("Params").contains("\"OrderNo\":\"T9001\""));
        // The page stays open when WeChat is missing.
        assertFalse(page.isFinishing());
    }

    @Test
    public void payingFromThePageWithAlipayAnswersUnpaid() throws Exception {
        answerPayOrder("9002", "signedOrderString", "app_id=2021000000000000&method=alipay.trade.app.pay&sign=abc");
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Order</title></head></html>");
        browse(page);
        ((AndroidClickJsHandler) bridge(page, "android")).clickOnAndroid(2, "T9002");
        // The test waits for the pay-failed toast after the server round trip.
        Screen.until(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // PayType 2 is what the request carries for this choice.
        assertTrue(shop.last("ShopSupport.SubmitNewGuiderPayOrderByOrderNo").get("Params").contains("\"PayType\":2"));
        // The pay-failed page of the order opens, and the order page closes.
        WebPageBean failed = (WebPageBean) shadowOf(page).getNextStartedActivity().getSerializableExtra("WEB_PAGE_BEAN");
        assertTrue(failed.getWebPageUrl(), failed.getWebPageUrl().contains("/payFailed?tradeNo=T9002"));
        // The page closes only after this delay, not at once with the start.
        Screen.run(600);
        assertTrue(page.isFinishing());
    }

    @Test
    public void anOrderIsPaidWithTheChosenMethod() throws Exception {
        // Two methods are offered, so the screen lists both titles.
        shop.result("ShopSupport.GetGuiderBusinessPayMethod", "{\"supportPayMethodList\":[{\"payMethod\":1,\"title\":\"WeChat Pay\"},{\"payMethod\":2,\"title\":\"Alipay\"}]}");
        answerWechatPayOrder("9003");
        // As the order detail's pay button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("key_order_no", "T9003").putExtra("key_price", 128.5).putExtra("key_goods_num", 2);
        final PayActivity pay = Screen.open(PayActivity.class, intent);
        // The method list comes from a server request, so the test waits until its last title
        // shows.
        Screen.until(() -> Screen.texts(pay).contains("Alipay"));
        // The price 128.5 is shown with two decimals, as ¥128.50.
        assertTrue(Screen.texts(pay).containsAll(Arrays.asList("共购买2件商品", "¥128.50")));
        Screen.tap(pay, "支付");
        // Paying before choosing a method only toasts and sends nothing.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        Screen.tap(pay, "WeChat Pay");
        // A second of looper time after the choice, before paying.
        Screen.run(1000);
        Screen.tap(pay, "支付");
        Screen.until(() -> "请安装微信客户端".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String params = shop.last("ShopSupport.SubmitNewGuiderPayOrderByOrderNo").get("Params");
        assertTrue(params, params.contains("\"OrderNo\":\"T9003\"") && params.contains("\"PayType\":1"));
        // The pay method request was keyed by the same order number.
        assertTrue(shop.last("ShopSupport.GetGuiderBusinessPayMethod").get("Params").contains("\"OrderId\":\"T9003\""));
    }

    /** The intent WeChat sends back to the app's wxapi screen, as the SDK's own channel builds it. */
    static Intent fromWechat(Class<? extends Activity> screen, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, as the SDK does for an answer.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = screen.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the target screen from the application context, so the intent is taken from
        // the application's shadow.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void wechatsAnswerToAPayShowsTheOrderAsUnpaid() throws Exception {
        answerWechatPayOrder("9004");
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Order</title></head></html>");
        browse(page);
        ((AndroidClickJsHandler) bridge(page, "android")).clickOnAndroid(1, "T9004");
        // The pay request must be through first, so the app knows the order when WeChat answers.
        Screen.until(() -> "请安装微信客户端".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Matches the prepayId in this order's answer: wx2017 plus 9004.
        cancelled.prepayId = "wx20179004";
        WXPayEntryActivity entry = Screen.open(WXPayEntryActivity.class, fromWechat(WXPayEntryActivity.class, cancelled));
        // A user cancel toasts and closes the entry screen.
        assertEquals("您取消了支付", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // The cancel is answered on the page, which opens the order's pay-failed page.
        WebPageBean failed = (WebPageBean) shadowOf(page).getNextStartedActivity().getSerializableExtra("WEB_PAGE_BEAN");
        assertTrue(failed.getWebPageUrl(), failed.getWebPageUrl().contains("/payFailed?tradeNo=T9004"));
    }

    @Test
    public void aRefusedWechatSignInSignsNobodyIn() throws Exception {
        SendAuth.Resp refused = new SendAuth.Resp();
        // An auth refusal, as WeChat reports it.
        refused.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        WXEntryActivity entry = Screen.open(WXEntryActivity.class, fromWechat(WXEntryActivity.class, refused));
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void thePageGetsAnImageFromTheGalleryAndAsksBeforeLocating() throws Exception {
        U1CityWebViewNewActivity page = openShopPage("<html><head><title>Feedback</title></head></html>");
        browse(page);
        WebView web = (WebView) page.findViewById(R.id.webview);
        // A one-slot holder, so the lambda can store what the chooser returns.
        final Uri[][] chosen = new Uri[1][];
        // Reports a file request as the page's file input would: open one image, no capture.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> chosen[0] = value, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        // Choosing the gallery starts an activity for a result.
        Screen.tap(page, "从相册选择");
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888);
        // A real PNG, so the app can read the returned file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // Returns the picked file's Uri as the gallery would; the chooser's callback gets exactly
        // one Uri.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(1, chosen[0].length);

        final boolean[] allowed = new boolean[1];
        // The callback records the answer the app gives to the origin.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://m.shop.example", (origin, allow, retain) -> allowed[0] = allow);
        // The dialog names the asking origin.
        assertTrue(Screen.texts(page).contains("是否允许 http://m.shop.example 获取您的位置？"));
        Screen.tap(page, "允许");
        assertTrue(allowed[0]);
    }
}
