package app.valrelin.view.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.RongTokenBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.view.coupon.VouchersCustomerActivity;
import app.valrelin.a15246.view.customer.customerscreens.CustomerListJobsTest;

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
 * A customer's profile and the screens it opens, each started the way its caller starts it,
 * against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CustomerProfileJobsTest {
    /**
     * The profile answer: the test expects "¥120.00" from mconsumeptotal, "¥880.00" from
     * consumetotal, "2张" from totalCouponNum and "35" from totalPointNum 35.5. Of recentLoginTime,
     * only the date part is expected on screen.
     */
    static final String INFO = "{\"customerId\":\"101\",\"customerName\":\"Zhou Yan\",\"nickName\":\"Yan\",\"remark\":\"Runner\","
            + "\"mobile\":\"13900000101\",\"sex\":\"x\",\"currentVIPLevel\":\"2\",\"maxVIPLevel\":\"5\",\"consumetotal\":\"880.00\","
            + "\"mconsumeptotal\":\"120.00\",\"ordernum\":\"6\",\"recentLoginTime\":\"2026-12-01 10:20:30\",\"isApplyUpdating\":\"0\","
            + "\"isCommentBlack\":\"0\",\"isServiceGuider\":true,\"totalCouponNum\":\"2\",\"totalPointNum\":\"35.5\","
            + "\"totalCustomerRemark\":\"1\",\"customerRemarkList\":[{\"customerRemark\":\"Likes trail shoes\",\"customerRemarkTime\":\"2026-12-02\"}]}";
    /**
     * hasTagList holds the customer's assigned tags and noHasTagList the unassigned ones; the tag
     * tests assign and unassign across these two.
     */
    static final String TAGS = "{\"hasTagList\":[{\"shopTagId\":\"31\",\"tagName\":\"Runners\"}],"
            + "\"noHasTagList\":[{\"shopTagId\":\"32\",\"tagName\":\"Swimmers\"}]}";

    ShopStandIn shop;

    @Before
    public void setUp() throws Exception {
        Screen.clearLeftovers();
        shop = ShopStandIn.get();
        CustomerListJobsTest.logIn();
    }

    /**
     * Always the most recently shown dialog, so callers look it up again after every action rather
     * than keep a reference.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * customerId goes in as an int extra, as the coupon screen's check at the coupon assertion
     * also expects.
     */
    static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("customerId", 101);
    }

    /** The profile as PageNavigator.openCustomerInfo opens it from a customer list. */
    Activity openProfile() throws Exception {
        // All three answers are registered first, because the profile asks for info, tags and
        // other guiders' tags as soon as it starts.
        shop.result("ShopSupport.GetCustomerInfo", INFO);
        shop.result("ShopSupport.GetGuiderTagInfo", TAGS);
        shop.result("ShopSupport.GetOtherGuiderMarkCustomerTag", "{\"tagList\":[{\"shopTagId\":\"40\",\"tagName\":\"North VIP\"}]}");
        // openCustomerInfo only starts an intent on the application; the test takes that intent
        // from the shadow and launches the screen itself, so the extras are exactly the ones the
        // navigator built.
        PageNavigator.openCustomerInfo(RuntimeEnvironment.getApplication(), 101, "Zhou Yan");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Screen.open(CustomerInfoNewActivity.class, intent);
        // The profile, its tags and the other guiders' tags come in three answers.
        Screen.until(() -> Screen.texts(screen).containsAll(java.util.Arrays.asList("Yan(Runner)", "Runners", "North VIP")));
        return screen;
    }

    /** Taps the profile's more icon and then the popup item with this text. */
    static void moreMenu(Activity screen, String item) {
        // The right toolbar icon opens a PopupWindow, and the item is then found by text inside
        // the latest popup's content view.
        Screen.click(screen.findViewById(R.id.toolbar_right_iv));
        Screen.tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
    }

    @Test
    public void profileShowsTheCustomerAndOpensChatCallCouponsAndRecords() throws Exception {
        // IM connects as the main screen connects it after a login.
        RongTokenBean token = new RongTokenBean();
        token.setGuiderIMToken("guider_7");
        token.setGuiderIMKey("key");
        RongCloudManager.getInstance().saveTokenAndConnect(token);
        Activity screen = openProfile();
        List<String> shown = Screen.texts(screen);
        for (String text : new String[] {"Lv.2", "¥120.00", "¥880.00", "6", "2张", "35", "2026-12-01", "Runners", "North VIP", "Likes trail shoes"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The regex keeps the digits after "GuiderId":" and drops the rest; if the key is missing,
        // the whole Params string comes back and the comparison fails.
        assertEquals("7", shop.last("ShopSupport.GetCustomerInfo").get("Params").replaceAll(".*\"GuiderId\":\"(\\d+)\".*", "$1"));

        Screen.tap(screen, "在线聊天");
        Intent chat = Screen.started(screen);
        // The chat target is the customerId behind an ldy_ prefix, read from the started intent's
        // URI.
        assertEquals("ldy_101", chat.getData().getQueryParameter("targetId"));
        Screen.tap(screen, "电话联系");
        assertEquals("tel:13900000101", Screen.started(screen).getData().toString());
        Screen.tap(screen, "卡券");
        Intent coupons = Screen.started(screen);
        // The coupons screen gets the same customerId as an int extra.
        assertEquals(VouchersCustomerActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals(101, coupons.getIntExtra("customerId", 0));
        Screen.tap(screen, "消费记录");
        assertEquals("Yan", Screen.started(screen).getStringExtra("nickName"));
    }

    @Test
    public void remarkNameIsSetFromTheMoreMenu() throws Exception {
        Activity screen = openProfile();
        moreMenu(screen, "设置备注名");
        EditText input = (EditText) dialog().findViewById(R.id.input_text);
        // The dialog opens filled with the current remark from the profile answer.
        assertEquals("Runner", input.getText().toString());
        input.setText("Neighbour");
        Screen.click(dialog().findViewById(R.id.ok_btn));
        Screen.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = shop.last("ShopSupport.UpdateGuiderCustomerInfo").get("Params");
        assertTrue(sent, sent.contains("\"CustomerId\":\"101\"") && sent.contains("\"Remark\":\"Neighbour\""));
    }

    @Test
    public void blacklistingAsksFirstThenTellsTheServer() throws Exception {
        Activity screen = openProfile();
        moreMenu(screen, "设置黑名单");
        // The confirmation text must appear on screen before anything is sent; the later request
        // carries CustomerIds 101 and Type 1.
        assertTrue(Screen.texts(screen).contains("确定把顾客加入评论黑名单？\n顾客将无法对动态进行评论"));
        Screen.tap(screen, "确定");
        Screen.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = shop.last("ShopSupport.SubmitCommentBlackListByCustomerId").get("Params");
        assertTrue(sent, sent.contains("\"CustomerIds\":\"101\"") && sent.contains("\"Type\":\"1\""));
    }

    @Test
    public void upgradeOpensForALowerLevel() throws Exception {
        Activity screen = openProfile();
        moreMenu(screen, "申请升级");
        Intent upgrade = Screen.started(screen);
        // currentVIPLevel 2 is below maxVIPLevel 5, so the menu opens the upgrade screen with both
        // levels as int extras.
        assertEquals(CustomerUpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals(5, upgrade.getIntExtra("maxLevel", 0));
        assertEquals(2, upgrade.getIntExtra("currentLevel", 0));
    }

    @Test
    public void newTagFromTheProfileNeedsAName() throws Exception {
        Activity screen = openProfile();
        Screen.tap(screen, "新建顾客标签");
        // An empty name only toasts, so no SubmitGuiderTag answer is needed yet; it is registered
        // just before the real attempt.
        Screen.click(dialog().findViewById(R.id.ok_btn));
        assertEquals("请输入顾客标签", ShadowToast.getTextOfLatestToast());
        shop.result("ShopSupport.SubmitGuiderTag", "{\"tagId\":\"33\"}");
        Thread.sleep(1100); // the button takes one tap a second
        ((EditText) dialog().findViewById(R.id.input_text)).setText("Cyclists");
        Screen.click(dialog().findViewById(R.id.ok_btn));
        Screen.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shop.last("ShopSupport.SubmitGuiderTag").get("Params").contains("\"TagName\":\"Cyclists\""));
        // The new tag joins the tags the customer already has.
        assertTrue(shop.last("ShopSupport.SubmitCustomerTag").get("Params").contains("\"TagId\":\"31,33\""));
    }

    @Test
    public void detailsSaveRemarkGenderAndKeepTheBirthday() throws Exception {
        // isEditBrithday "1" lets the birthday be edited; the test expects sex "x" to show as 女.
        shop.result("ShopSupport.GetGuiderCustomerInfo", "{\"phone\":\"13900000101\",\"remark\":\"Runner\",\"sex\":\"x\","
                + "\"birthDay\":\"1990-05-06\",\"registerTime\":\"2025-03-01\",\"isEditBrithday\":\"1\",\"fullName\":\"Zhou Yan\",\"nickName\":\"Yan\"}");
        CustomerInfoDetailActivity screen = Screen.open(CustomerInfoDetailActivity.class,
                intent(CustomerInfoDetailActivity.class).putExtra("isServiceGuider", true));
        Screen.until(() -> Screen.texts(screen).contains("1990-05-06"));
        assertTrue(Screen.texts(screen).contains("女"));
        Screen.type(screen, R.id.remark_et, "Trail runner");
        // The gender row's context menu: the second item is 男.
        screen.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(2));
        Screen.tap(screen, "保存");
        Screen.until(() -> "更新顾客信息成功！".equals(ShadowToast.getTextOfLatestToast()));
        String sent = shop.last("ShopSupport.UpdateGuiderCustomerInfo").get("Params");
        // Choosing 男 sends Sex "y", the untouched birthday is sent back as loaded, and RealName
        // comes from fullName.
        assertTrue(sent, sent.contains("\"Remark\":\"Trail runner\"") && sent.contains("\"Sex\":\"y\"")
                && sent.contains("\"BirthDay\":\"1990-05-06\"") && sent.contains("\"RealName\":\"Zhou Yan\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailsRefuseABirthdayInTheFuture() throws Exception {
        shop.result("ShopSupport.GetGuiderCustomerInfo", "{\"remark\":\"Runner\",\"isEditBrithday\":\"1\"}");
        CustomerInfoDetailActivity screen = Screen.open(CustomerInfoDetailActivity.class,
                intent(CustomerInfoDetailActivity.class).putExtra("isServiceGuider", true));
        Screen.until(() -> Screen.texts(screen).contains("Runner"));
        // Calls the screen's birthday handler directly with a far-future date: it is refused with
        // a toast and never shown.
        screen.applyBirthday("2999-01-01");
        assertEquals("生日不能大于当前时间！", ShadowToast.getTextOfLatestToast());
        assertFalse(Screen.texts(screen).contains("2999-01-01"));
    }

    @Test
    public void aBirthdayOnThe31stMovedToAprilBecomesThe30th() throws Exception {
        shop.result("ShopSupport.GetGuiderCustomerInfo", "{\"remark\":\"Runner\",\"isEditBrithday\":\"1\"}");
        CustomerInfoDetailActivity screen = Screen.open(CustomerInfoDetailActivity.class,
                intent(CustomerInfoDetailActivity.class).putExtra("isServiceGuider", true));
        Screen.until(() -> Screen.texts(screen).contains("Runner"));
        // Picks day 31 in January and then turns the month to 4; the day wheel must drop to 30,
        // since April has no 31st.
        Screen.click(screen.findViewById(R.id.tv_birthday));
        Dialog picker = dialog();
        scroll(picker, R.id.np_year, 1990);
        scroll(picker, R.id.np_month, 1);
        scroll(picker, R.id.np_day, 31);
        scroll(picker, R.id.np_month, 4);
        Screen.click(picker.findViewById(R.id.btn_ok));
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("1990-04-30"));
    }

    /** Turns a picker's wheel to this value, as a user's scroll does. */
    static void scroll(Dialog dialog, int id, int value) throws Exception {
        // NumberPicker.setValue does not notify its listeners, so the private setValueInternal is
        // called with notify true, firing onValueChange as a real scroll does.
        java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(dialog.findViewById(id), value, true);
    }

    @Test
    public void tagsAreAssignedAndUnassignedThenSavedOnLeaving() throws Exception {
        shop.result("ShopSupport.GetGuiderTagInfo", TAGS);
        CustomerTagActivity screen = Screen.open(CustomerTagActivity.class, intent(CustomerTagActivity.class));
        Screen.until(() -> Screen.texts(screen).contains("Swimmers"));
        // Swimmers gets assigned and Runners unassigned; leaving with back saves the assigned set,
        // which is now only tag 32.
        Screen.tap(screen, "Swimmers");
        Screen.tap(screen, "Runners");
        screen.onBackPressed();
        Screen.until(() -> shop.last("ShopSupport.SubmitCustomerTag") != null);
        assertTrue(shop.last("ShopSupport.SubmitCustomerTag").get("Params").contains("\"TagId\":\"32\""));
    }

    @Test
    public void deletingOneOfTwoUnassignedTagsKeepsTheOther() throws Exception {
        shop.result("ShopSupport.GetGuiderTagInfo", "{\"hasTagList\":[],\"noHasTagList\":[{\"shopTagId\":\"32\",\"tagName\":\"Swimmers\"},"
                + "{\"shopTagId\":\"33\",\"tagName\":\"Divers\"}]}");
        CustomerTagActivity screen = Screen.open(CustomerTagActivity.class, intent(CustomerTagActivity.class));
        Screen.until(() -> Screen.texts(screen).contains("Divers"));
        // Both tags start unassigned; after the separator text and then Swimmers are tapped,
        // Divers must still be listed.
        Screen.tap(screen, CustomerTagActivity.SEPARATOR_TEXT);
        Screen.tap(screen, "Swimmers");
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("Divers"));
    }

    @Test
    public void aNewTagIsCreatedFromTheTagScreen() throws Exception {
        shop.result("ShopSupport.GetGuiderTagInfo", TAGS);
        CustomerTagActivity screen = Screen.open(CustomerTagActivity.class, intent(CustomerTagActivity.class));
        Screen.until(() -> Screen.texts(screen).contains("Swimmers"));
        Screen.tap(screen, "添加标签");
        ((EditText) dialog().findViewById(R.id.input_text)).setText("Cyclists");
        Screen.click(dialog().findViewById(R.id.ok_btn));
        // The dialog closing is the sign that the new tag was submitted.
        Screen.until(() -> !dialog().isShowing());
        assertTrue(shop.last("ShopSupport.SubmitGuiderTag").get("Params").contains("\"TagName\":\"Cyclists\""));
    }

    @Test
    public void remarksAreListedAddedEditedAndDeleted() throws Exception {
        shop.result("ShopSupport.GetCustomerRemarkList", "{\"total\":\"1\",\"remarkList\":[{\"remarkId\":\"9\","
                + "\"customerRemark\":\"Likes trail shoes\",\"created\":\"2026-12-02 10:00\"}]}");
        RemarkMessageActivity list = Screen.open(RemarkMessageActivity.class, intent(RemarkMessageActivity.class));
        Screen.until(() -> Screen.texts(list).contains("Likes trail shoes"));

        Screen.tap(list, "添加备注");
        Intent add = Screen.started(list);
        // A new remark is opened with remarkId "0", and the same "0" comes back as RemarkId in the
        // save.
        assertEquals("0", add.getStringExtra("remarkId"));
        RemarkEditActivity edit = Screen.open(RemarkEditActivity.class, add);
        Screen.tap(edit, "保存");
        // Saving empty content only toasts; the sleep lets the same button accept the next tap.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // the button takes one tap a second
        Screen.type(edit, R.id.etRemark, "Wants size 38");
        Screen.tap(edit, "保存");
        Screen.until(edit::isFinishing);
        String sent = shop.last("ShopSupport.SubmitCustomerRemark").get("Params");
        assertTrue(sent, sent.contains("\"CustomerRemark\":\"Wants size 38\"") && sent.contains("\"RemarkId\":\"0\""));

        // Tapping a remark opens a popup whose 编辑 item starts the editor with the remark's id and
        // text.
        Screen.tap(list, "Likes trail shoes");
        Screen.tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "编辑");
        Intent change = Screen.started(list);
        assertEquals("9", change.getStringExtra("remarkId"));
        assertEquals("Likes trail shoes", change.getStringExtra("customerRemark"));
        RemarkEditActivity editing = Screen.open(RemarkEditActivity.class, change);
        assertTrue(Screen.texts(editing).contains("Likes trail shoes"));
        Screen.type(editing, R.id.etRemark, "Likes trail shoes, size 38");
        // The toolbar's back arrow asks before an edit is dropped.
        android.support.v7.widget.Toolbar bar = (android.support.v7.widget.Toolbar) editing.findViewById(R.id.toolbar);
        // The navigation arrow is the Toolbar's ImageButton child, which has no id of its own, so
        // the loop clicks every ImageButton it finds.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                Screen.click(bar.getChildAt(i));
            }
        }
        // Choosing 继续编辑 keeps the editor open with the changed text.
        Screen.tap(editing, "继续编辑");
        assertTrue(!editing.isFinishing());
        // The number of list loads is taken before saving, so a reload after the save can be told
        // apart from the first load.
        int loads = count("ShopSupport.GetCustomerRemarkList");
        Screen.tap(editing, "保存");
        Screen.until(editing::isFinishing);
        sent = shop.last("ShopSupport.SubmitCustomerRemark").get("Params");
        assertTrue(sent, sent.contains("\"CustomerRemark\":\"Likes trail shoes, size 38\"") && sent.contains("\"RemarkId\":\"9\""));
        // The list reloads with the saved remark.
        Screen.until(() -> count("ShopSupport.GetCustomerRemarkList") > loads);

        Screen.tap(list, "Likes trail shoes");
        Screen.tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
        // Deleting asks first; after 确定 the request carries RemarkId 9.
        Screen.tap(list, "确定");
        Screen.until(() -> shop.last("ShopSupport.DeleteCustomerRemark") != null);
        assertTrue(shop.last("ShopSupport.DeleteCustomerRemark").get("Params").contains("\"RemarkId\":\"9\""));
    }

    @Test
    public void pointsShowIncomeAndSpending() throws Exception {
        // One answer serves both requests, so the same 12-point entry shows as +12 under income
        // and -12 under spending.
        shop.result("ShopSupport.GetCustomerPointDetailList", "{\"availablePoint\":\"35.5\",\"total\":\"1\",\"pointDetailList\":["
                + "{\"title\":\"Order 881\",\"created\":\"2026-12-03\",\"pointNum\":\"12\"}]}");
        CustomerIntegralActivity screen = Screen.open(CustomerIntegralActivity.class, intent(CustomerIntegralActivity.class));
        Screen.until(() -> Screen.texts(screen).contains("+12") && Screen.texts(screen).contains("-12"));
        // Income is PointType 1 and spending 0; the available points come with either list.
        List<String> types = new java.util.ArrayList<>();
        for (ShopStandIn.Call call : shop.calls()) {
            if (call.method.equals("ShopSupport.GetCustomerPointDetailList")) {
                // PointType is sent as an unquoted number, and the regex takes its single digit
                // from each recorded list request.
                types.add(call.get("Params").replaceAll(".*\"PointType\":(\\d).*", "$1"));
            }
        }
        assertTrue(types.toString(), types.contains("1") && types.contains("0"));
        // availablePoint 35.5 is shown as 35.
        assertEquals("35", ((android.widget.TextView) screen.findViewById(R.id.available_integral)).getText().toString());
    }

    @Test
    public void upgradeChecksItsFieldsThenApplies() throws Exception {
        Intent intent = intent(CustomerUpgradeActivity.class).putExtra("nickName", "Yan").putExtra("mobile", "13900000101")
                .putExtra("customerName", "Zhou Yan").putExtra("maxLevel", 5).putExtra("currentLevel", 2);
        CustomerUpgradeActivity screen = Screen.open(CustomerUpgradeActivity.class, intent);
        Screen.tap(screen, "提交");
        assertEquals("请选择申请等级！", ShadowToast.getTextOfLatestToast());
        Screen.tap(screen, "更新");
        Screen.tap(screen, "确定");
        String level = screen.checkLevelTv.getText().toString();
        assertTrue(level, level.matches("[345]级"));
        Screen.type(screen, R.id.et_reason, "Spent a lot this year");
        Thread.sleep(1100);
        Screen.tap(screen, "提交");
        Screen.until(screen::isFinishing);
        String sent = shop.last("ShopSupport.SubmitApplyUpdate").get("Params");
        assertTrue(sent, sent.contains("\"RealName\":\"Zhou Yan\"") && sent.contains("\"Mobile\":\"13900000101\"")
                && sent.contains("\"ApplyUpdateVIPLevel\":\"" + level.substring(0, 1) + "\""));
    }

    @Test
    public void newMembersAreSelectedForAGroupMessage() throws Exception {
        // timeType 0 members go under today's header and timeType 1 members under the 7-day
        // header, whose counts come from todayAddNum and latestSevenDayAddNum.
        shop.result("ShopSupport.GetLatestSevenDayCustomerList", "{\"todayAddNum\":1,\"latestSevenDayAddNum\":2,\"total\":2,"
                + "\"guiderCustomerList\":[{\"customerId\":\"101\",\"customerName\":\"Zhou Yan\",\"timeType\":0},"
                + "{\"customerId\":\"102\",\"customerName\":\"Wu Qing\",\"timeType\":1}]}");
        NewMemberListActivity screen = Screen.open(NewMemberListActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).contains("Wu Qing"));
        List<String> shown = Screen.texts(screen);
        assertTrue(shown.toString(), shown.contains("今日新增（1）"));
        // The members of the last 7 days come under their own header, after today's.
        assertTrue(shown.toString(), shown.indexOf("Zhou Yan") < shown.indexOf("7日内新增（2）")
                && shown.indexOf("7日内新增（2）") < shown.indexOf("Wu Qing"));

        // Sending with nothing checked only shows a toast and starts no screen.
        Screen.click(screen.findViewById(R.id.send_msg_iv));
        Screen.tap(screen, "发送消息");
        assertEquals("没有选择会员", ShadowToast.getTextOfLatestToast());
        // The name's TextView sits directly in the row, so its parent is the row that holds the
        // check box.
        View row = (View) Screen.withText(screen.findViewById(R.id.customer_rv), "Wu Qing").getParent();
        Screen.click(row.findViewById(R.id.check_box));
        Screen.tap(screen, "发送消息");
        Intent send = Screen.started(screen);
        // toUsers holds the checked customerIds and customerNum their count.
        assertEquals("102", send.getStringExtra("toUsers"));
        assertEquals(1, send.getIntExtra("customerNum", 0));
        // Selecting all takes the members alone, not the 7-day header row.
        Screen.click(screen.findViewById(R.id.custom_select_all_cb));
        Screen.tap(screen, "发送消息");
        send = Screen.started(screen);
        // Select-all joins both members' ids with commas in list order and counts 2, leaving out
        // the header row.
        assertEquals("101,102", send.getStringExtra("toUsers"));
        assertEquals(2, send.getIntExtra("customerNum", 0));
    }

    @Test
    public void faceInviteShowsTheGuiderCodeAndItsQrCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceInviteActivity.class)
                .putExtra(FaceInviteActivity.EXTRA_APP_DOWNLOAD_URL, "http://m.shop.example/app")
                .putExtra(FaceInviteActivity.EXTRA_GUIDER_CODE, "G7");
        FaceInviteActivity screen = Screen.open(FaceInviteActivity.class, intent);
        // The screen draws the QR code from the download URL after it opens, so time is run before
        // the image is checked.
        Screen.run(500);
        assertTrue(Screen.texts(screen).contains("G7"));
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.qrcode_iv)).getDrawable());
    }

    /**
     * Counts every recorded call of the method since the test began, across all screens.
     */
    int count(String method) {
        return (int) shop.calls().stream().filter(c -> c.method.equals(method)).count();
    }
}
