/*
 * Robolectric tests that drive the customer screens through the Screen helper and check both what
 * is shown and the requests recorded by ShopStandIn. Each test hands shop.result a method name and
 * its JSON reply, then opens a screen. It waits with Screen.until for text to appear, then reads
 * the request back with shop.last or shop.sent. Before every test, setUp takes the shop and signs
 * a guider in. Tests that check a row tap decide first whether GetGuiderDetailInfo gets a reply;
 * with a reply the tap opens the profile, without one it opens the chat.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.customerGroup.CustomersAddActivity;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;
import app.valrelin.view.customer.CustomerInfoNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The customer tab (DgMainActivity's second page) and the screens it opens, each started the way
 * its caller starts it, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CustomerListJobsTest {
    /**
     * Two customer records. The first has a recentLoginTime and isStar 1. The second has no login
     * time and has id 102, which later tests expect in removals and chat targets.
     */
    static final String ZHOU = "{\"customerId\":\"101\",\"customerName\":\"Zhou Yan\",\"sex\":\"1\",\"isStar\":\"1\","
            + "\"recentLoginTime\":\"2026-12-01 10:20:30\",\"serviceTime\":\"2026-12-13 09:00:00\"}";
    static final String WU = "{\"customerId\":\"102\",\"customerName\":\"Wu Qing\",\"sex\":\"0\",\"isStar\":\"0\","
            + "\"serviceTime\":\"2026-11-02 09:00:00\"}";
    /**
     * One tag with id 31 and 4 customers. Its count shows as the 4人有标签 line, and the id is what
     * rename and delete must send.
     */
    static final String TAGS = "{\"total\":1,\"tagStatisticsList\":[{\"shopTagId\":\"31\",\"tagName\":\"Runners\","
            + "\"customerNum\":\"4\",\"amount\":1234.5}]}";

    ShopStandIn shop;

    /** Signs a guider in as the login screen does: the server's login result is saved. */
    public static void logIn() {
        // Guider id 7 here matches the guiderId in the GetGuiderDetailInfo replies that some tests
        // queue.
        Guiders.signIn("{\"guiderId\":7,\"guiderShopId\":3,"
                + "\"guiderCode\":\"G7\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's shop\",\"guiderShopNotice\":\"\","
                + "\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Mei\",\"guiderNick\":\"Mei\",\"guiderLogo\":\"\","
                + "\"businessId\":42,\"businessName\":\"Maple\",\"businessCode\":\"B42\",\"bussinessInfo\":\"\","
                + "\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Mei\",\"isBindMobile\":1,\"mobile\":\"13800000007\","
                + "\"storeId\":5,\"storeName\":\"North\"}");
    }

    @Before
    public void setUp() throws Exception {
        Screen.clearLeftovers();
        shop = ShopStandIn.get();
        logIn();
    }

    /**
     * Returns the most recent dialog Robolectric has seen; tests read the tag-name field from it
     * after opening the name prompt.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void customerTabListsMyCustomersAndOpensOne() throws Exception {
        // This reply is queued before the screen opens, unlike in
        // aRowOpensTheChatUntilTheGuiderDetailHasLoaded. With it present, a row tap opens the
        // profile rather than the chat.
        shop.result("ShopSupport.GetGuiderDetailInfo", "{\"guiderId\":7,\"storeId\":5}");
        shop.result("ShopSupport.GetTodayCustomerRemainInfo", "{\"lossCustomerNum\":2,\"customerNum\":3}");
        shop.result("ShopSupport.GetNewGuiderCustomerList", "{\"total\":2,\"guiderCustomerList\":[" + ZHOU + "," + WU + "]}");
        DgMainActivity main = Screen.open(DgMainActivity.class, new Intent());
        Screen.tap(main, "顾客");
        Screen.until(() -> Screen.texts(main).contains("Wu Qing"));

        List<String> shown = Screen.texts(main);
        // customerNum 3 from the remain-info reply appears as the 今日新增3人 line. Passing the list as
        // the message shows what was on screen if this fails.
        assertTrue(shown.toString(), shown.contains("Zhou Yan") && shown.contains("今日新增3人"));
        assertTrue(shown.contains("最近一次登录：2026-12-01 10:20"));
        // The first load sends an empty Keyword, not a missing one.
        assertEquals("", shop.last("ShopSupport.GetNewGuiderCustomerList").get("Keyword"));

        // A signed-in guider's tap on a row opens that customer's profile.
        Screen.tap(main, "Zhou Yan");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerInfoNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("customerId", 0));
    }

    /** The customer tab with its list shown; IM connects with the token the server gives, as after a login. */
    DgMainActivity customerTab() throws Exception {
        // The IM token reply is queued here but the detail-info reply is not, so callers pick the
        // row behaviour by queuing that reply before calling.
        shop.result("ShopSupport.GetGuiderIMToken", "{\"guiderIMKey\":\"k\",\"guiderIMToken\":\"dg_7\"}");
        shop.result("ShopSupport.GetTodayCustomerRemainInfo", "{\"lossCustomerNum\":2,\"customerNum\":3}");
        shop.result("ShopSupport.GetNewGuiderCustomerList", "{\"total\":2,\"guiderCustomerList\":[" + ZHOU + "," + WU + "]}");
        DgMainActivity main = Screen.open(DgMainActivity.class, new Intent());
        Screen.tap(main, "顾客");
        Screen.until(() -> Screen.texts(main).contains("Wu Qing"));
        return main;
    }

    /** A row swiped open to its 标记 button closes again when its content is tapped; the tap still opens the customer. */
    @Test
    public void aSwipedOpenRowClosesWhenItsContentIsTapped() throws Exception {
        shop.result("ShopSupport.GetGuiderDetailInfo", "{\"guiderId\":7,\"storeId\":5}");
        DgMainActivity main = customerTab();
        com.sylarix.androidframe.customView.SwipeMenuLayout row = (com.sylarix.androidframe.customView.SwipeMenuLayout)
                Screen.withText(main.getWindow().getDecorView(), "Wu Qing").getParent().getParent();
        // One downTime for all events keeps them a single gesture; only the action and x change.
        long down = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The press is at 300, then the moves travel 50 and 300 from it. That passes the slop, so
        // the row intercepts and scrolls, clamped to the menu width, and the assertion expects the
        // release to leave it open.
        for (int[] step : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 300}, {android.view.MotionEvent.ACTION_MOVE, 250},
                {android.view.MotionEvent.ACTION_MOVE, 0}, {android.view.MotionEvent.ACTION_UP, 0}}) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, step[0], step[1], y, 0));
        }
        assertTrue(row.getScrollX() > 0);
        // A tap at x 10 falls on the visible content, so the row closes in its intercept step and
        // still passes the press down to the row body.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, action, 10, y, 0));
        }
        // A View posts its click on release, so pending work is run before the started intent is
        // read.
        Screen.run(0);
        assertEquals(0, row.getScrollX());
        // 102 is the second customer's id, which shows that the tap reached the row underneath.
        assertEquals(102, Screen.started(main).getIntExtra("customerId", 0));
    }

    @Test
    public void theHeaderLinksOpenSearchLostNewTagsAndInvite() throws Exception {
        DgMainActivity main = customerTab();
        String[][] links = {{"搜索", CustomerSearchActivity.class.getName()}, {"流失顾客", CustomerLossingActivity.class.getName()},
                {"新顾客", CustomerNewActivity.class.getName()}, {"标签", CustomerLabelActivity.class.getName()}};
        for (String[] link : links) {
            Screen.tap(main, link[0]);
            // The label is the assertion message, so a failure names the link that opened the
            // wrong screen.
            assertEquals(link[0], link[1], Screen.started(main).getComponent().getClassName());
        }
        Screen.click(main.findViewById(R.id.customer_invite_iv));
        assertEquals(app.valrelin.view.customerDevelop.NewDownShareActivity.class.getName(),
                Screen.started(main).getComponent().getClassName());
    }

    @Test
    public void aRowOpensTheChatUntilTheGuiderDetailHasLoaded() throws Exception {
        // The guider's detail has not loaded (the server sent none), so a row opens the chat.
        DgMainActivity main = customerTab();
        Screen.until(() -> io.rong.imlib.RongIMClient.getInstance().getCurrentUserId() != null);
        Screen.tap(main, "Zhou Yan");
        Intent chat = Screen.started(main);
        // The chat target is ldy_ followed by the customer id, so customer 101 gives ldy_101.
        assertEquals("ldy_101", chat.getData().getQueryParameter("targetId"));
        assertTrue(chat.resolveActivity(main.getPackageManager()).getClassName().endsWith("ConversationActivity"));
    }

    @Test
    public void searchSendsTheTypedKeyword() throws Exception {
        shop.result("ShopSupport.GetNewGuiderCustomerList", "{\"total\":1,\"guiderCustomerList\":[" + WU + "]}");
        CustomerSearchActivity search = Screen.open(CustomerSearchActivity.class, new Intent());
        // Half a second passes before typing; the search is then sent by the editor action, not by
        // waiting.
        Screen.run(500);
        Screen.type(search, R.id.customer_search_cet, "Wu");
        search.mCustomerSearchCet.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screen.until(() -> "Wu".equals(shop.last("ShopSupport.GetNewGuiderCustomerList").get("Keyword")));
        Screen.until(() -> Screen.texts(search).contains("Wu Qing"));
    }

    @Test
    public void searchWithNoMatchSaysSo() throws Exception {
        // An empty list with total 0 is what makes the screen show its no-result text.
        shop.result("ShopSupport.GetNewGuiderCustomerList", "{\"total\":0,\"guiderCustomerList\":[]}");
        CustomerSearchActivity search = Screen.open(CustomerSearchActivity.class, new Intent());
        Screen.type(search, R.id.customer_search_cet, "Nobody");
        // The search starts by itself half a second after typing stops.
        Screen.until(() -> "Nobody".equals(shop.last("ShopSupport.GetNewGuiderCustomerList").get("Keyword")));
        Screen.until(() -> Screen.texts(search).contains("没有搜索到相关的顾客，再换个词试试吧~"));
    }

    @Test
    public void newCustomersSplitTheLastThreeDaysFromHistory() throws Exception {
        // serverTime is 27 hours after the first customer's serviceTime and about six weeks after
        // the second's. The assertions expect the first under the recent heading and the second
        // under history.
        shop.result("ShopSupport.GetNewCustomerList", "{\"total\":2,\"serverTime\":\"2026-12-14 12:00:00\","
                + "\"customerList\":[" + ZHOU + "," + WU + "]}");
        CustomerNewActivity screen = Screen.open(CustomerNewActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).contains("Wu Qing"));
        List<String> shown = Screen.texts(screen);
        int recent = shown.indexOf("近三日新增");
        int history = shown.indexOf("历史新增");
        // The expected order is the recent heading, then the first customer, then the history
        // heading, then the second customer.
        assertTrue(shown.toString(), recent >= 0 && recent < shown.indexOf("Zhou Yan"));
        assertTrue(shown.toString(), shown.indexOf("Zhou Yan") < history && history < shown.indexOf("Wu Qing"));
    }

    @Test
    public void lostCustomersShowTodayThenHistory() throws Exception {
        shop.result("ShopSupport.GetLossCustomerList", "{\"total\":1,\"lossCustomerList\":[" + WU + "]}");
        CustomerLossingActivity screen = Screen.open(CustomerLossingActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).contains("Wu Qing"));
        assertTrue(Screen.texts(screen).contains("今日流失1人"));
        // Today's list sends LossType 0; the 历史流失 tab below sends 1.
        assertEquals("0", shop.last("ShopSupport.GetLossCustomerList").get("LossType"));

        shop.result("ShopSupport.GetLossCustomerList", "{\"total\":0,\"lossCustomerList\":[]}");
        Screen.tap(screen, "历史流失");
        Screen.until(() -> Screen.texts(screen).contains("暂未查询到流失顾客记录"));
        assertEquals("1", shop.last("ShopSupport.GetLossCustomerList").get("LossType"));

        // The toolbar's right icon shows a prompt whose button reads 我知道了.
        Screen.click(screen.findViewById(R.id.toolbar_right_iv));
        assertTrue(Screen.texts(screen).contains("我知道了"));
    }

    @Test
    public void tagsAreCreatedWithPickedCustomersRenamedAndDeleted() throws Exception {
        shop.result("ShopSupport.GetGuiderTagStatisticsList", TAGS);
        CustomerLabelActivity screen = Screen.open(CustomerLabelActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).contains("Runners"));
        assertTrue(Screen.texts(screen).contains("4人有标签"));

        // A new tag: its name, then the customers picked in CustomersAddActivity.
        Screen.click(screen.findViewById(R.id.toolbar_right_iv));
        // Next with an empty name shows 标签名称不能为空 and opens nothing.
        Screen.tap(screen, "下一步");
        assertTrue(Screen.texts(screen).contains("标签名称不能为空"));
        ((EditText) dialog().findViewById(R.id.label_input_et)).setText("Swimmers");
        Screen.tap(screen, "下一步");
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CustomersAddActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("pageType", 0));
        // The picker's result is fed back by hand, and its customerIds string is sent on unchanged
        // as CustomerIds.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("customerIds", "101,102"));
        Screen.until(() -> "新标签创建成功！".equals(ShadowToast.getTextOfLatestToast()));
        ShopStandIn.Call add = shop.last("ShopSupport.SubmitAddCustomerToTag");
        // A new tag is sent with TagId 0, unlike the existing tag's 31 used by rename and delete.
        assertEquals("0", add.get("TagId"));
        assertEquals("Swimmers", add.get("TagName"));
        assertEquals("101,102", add.get("CustomerIds"));

        Screen.tap(screen, "修改");
        ((EditText) dialog().findViewById(R.id.label_input_et)).setText("Joggers");
        Screen.tap(screen, "确认");
        Screen.until(() -> Screen.texts(screen).contains("Joggers"));
        // Rename and delete send their fields inside one Params JSON string, so the tests search
        // that string for the id.
        assertTrue(shop.last("ShopSupport.SubmitGuiderTag").get("Params").contains("\"TagId\":\"31\""));

        Screen.tap(screen, "删除");
        Screen.tap(screen, "确定");
        Screen.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shop.last("ShopSupport.DeleteGuiderTag").get("Params").contains("\"TagId\":\"31\""));
        // After the delete, the renamed tag is gone from the screen, not only from the server
        // call.
        assertTrue(!Screen.texts(screen).contains("Joggers"));
    }

    @Test
    public void tagsAreSortedBySizeOrSpend() throws Exception {
        shop.result("ShopSupport.GetGuiderTagStatisticsList", "{\"total\":2,\"tagStatisticsList\":[{\"shopTagId\":\"31\","
                + "\"tagName\":\"Runners\",\"customerNum\":\"4\",\"amount\":1234.5},{\"shopTagId\":\"32\",\"tagName\":\"Swimmers\","
                + "\"customerNum\":\"9\",\"amount\":100}]}");
        CustomerLabelActivity screen = Screen.open(CustomerLabelActivity.class, new Intent());
        // Runners has 4 customers and 1234.5 spent, while Swimmers has 9 and 100, so sorting by
        // size and by spend orders them opposite ways.
        Screen.until(() -> Screen.texts(screen).contains("Swimmers"));
        java.util.concurrent.Callable<Boolean> runnersFirst =
                () -> Screen.texts(screen).indexOf("Runners") < Screen.texts(screen).indexOf("Swimmers");
        assertTrue(runnersFirst.call());
        // The most customers first; a second tap turns the order round.
        Screen.tap(screen, "标签人数");
        Screen.run(100);
        // The first tap on size sorts largest first: 9 before 4, so Swimmers leads.
        assertTrue(!runnersFirst.call());
        Screen.tap(screen, "标签人数");
        Screen.run(100);
        // A second tap reverses the order: 4 before 9.
        assertTrue(runnersFirst.call());
        Screen.tap(screen, "消费总额");
        Screen.run(100);
        // Spend sorts largest first: 1234.5 before 100 puts Runners first.
        assertTrue(runnersFirst.call());
        Screen.tap(screen, "标签人数");
        Screen.run(100);
        // Back on size after spend, the order is largest first again, so switching column starts
        // in descending order.
        assertTrue(!runnersFirst.call());
    }

    @Test
    public void tagSearchSendsTheKeyword() throws Exception {
        shop.result("ShopSupport.GetGuiderTagStatisticsList", TAGS);
        CustomerLabelSearchActivity screen = Screen.open(CustomerLabelSearchActivity.class, new Intent());
        Screen.type(screen, R.id.label_search_cet, "Run");
        Screen.until(() -> Screen.texts(screen).contains("Runners"));
        // The tag list sends its keyword as KeyWord, spelled differently from the Keyword of the
        // customer list.
        assertEquals("Run", shop.last("ShopSupport.GetGuiderTagStatisticsList").get("KeyWord"));
    }

    @Test
    public void tagCustomersAreRemovedInEditMode() throws Exception {
        shop.result("ShopSupport.GetGuiderTagCustomerList", "{\"total\":1,\"tagCustomerList\":[" + WU + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerManagerActivity.class);
        intent.putExtra("tagIds", "31");
        intent.putExtra("tagName", "Runners");
        CustomerManagerActivity screen = Screen.open(CustomerManagerActivity.class, intent);
        Screen.until(() -> Screen.texts(screen).contains("Wu Qing"));
        // The tagIds extra 31 comes back as the TagId parameter.
        assertEquals("31", shop.last("ShopSupport.GetGuiderTagCustomerList").get("TagId"));

        Screen.tap(screen, "编辑");
        Screen.click(screen.findViewById(R.id.delete_tv));
        assertEquals("你还没有选择顾客哦", ShadowToast.getTextOfLatestToast());
        // In edit mode, delete needs a selection first. Tapping the row's 查看 then selects the row
        // instead of opening it, since the removal carries 102.
        Screen.tap(screen, "查看");
        Screen.click(screen.findViewById(R.id.delete_tv));
        assertTrue(Screen.texts(screen).contains("确定要移除标签顾客吗？"));
        Screen.click(dialog().findViewById(R.id.tv_del_del));
        Screen.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        ShopStandIn.Call removed = shop.last("ShopSupport.SubmitDeleteTagCustomer");
        assertEquals("31", removed.get("TagId"));
        // 102 is the only customer listed, so it alone is removed.
        assertEquals("102", removed.get("CustomerIds"));

        // The group message goes to the tag's customers.
        Screen.click(screen.findViewById(R.id.mass_message_iv));
        Intent send = shadowOf(screen).getNextStartedActivity();
        // The group message screen gets the same tagIds string, 31.
        assertEquals("31", send.getStringExtra("tagIds"));
    }

    @Test
    public void aGroupsCustomerIsChattedWithAndTheGroupIsMessaged() throws Exception {
        shop.result("ShopSupport.GetGuiderIMToken", "{\"guiderIMKey\":\"k\",\"guiderIMToken\":\"dg_7\"}");
        DgMainActivity main = Screen.open(DgMainActivity.class, new Intent());
        Screen.until(() -> io.rong.imlib.RongIMClient.getInstance().getCurrentUserId() != null);
        shop.result("ShopSupport.GetCustomerListWithGroupId", "{\"total\":1,\"guiderCustomerList\":[" + WU + "]}");
        app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean group =
                new app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean();
        group.setGroupId("51");
        group.setGroupName("Weekend shoppers");
        // The group bean's id 51 is what the message later sends as ToUsers.
        app.valrelin.a15246.config.PageNavigator.openCustomerManagerByGroup(main, group, 0);
        CustomerManagerActivity screen = (CustomerManagerActivity) Screen.follow(main);
        Screen.until(() -> Screen.texts(screen).contains("Wu Qing"));

        // With the guider's detail not loaded, a row's body opens the chat.
        Screen.tap(screen, "查看");
        // The target is ldy_ followed by the second customer's id, 102.
        assertEquals("ldy_102", Screen.started(screen).getData().getQueryParameter("targetId"));

        Screen.click(screen.findViewById(R.id.mass_message_iv));
        Activity sending = Screen.follow(screen);
        // The count 1 matches the group list's single customer.
        assertTrue(Screen.texts(sending).contains("当前群发人数：1"));
        sending.findViewById(R.id.iv_send_text).performClick();
        Activity text = Screen.follow(sending);
        Screen.type(text, R.id.et_content, "Weekend sale starts Saturday");
        Screen.tap(text, "发送");
        Screen.until(text::isFinishing);
        String sent = shop.sent("ShopSupport.SendNewGroupMsg");
        // Type 1 with ToUsers 51 sends to the group whose id was set on the bean.
        assertTrue(sent, sent.contains("\"Type\":\"1\",\"ToUsers\":\"51\"") && sent.contains("Weekend sale starts Saturday"));
        // Both the text screen and the sending screen it came from are finishing once the message
        // is sent.
        assertTrue(sending.isFinishing());
    }
}
