/*
 * Drives the customer-development screens under Robolectric: the invite screen and its channel
 * tabs, SMS invites typed or picked from contacts, the sent-SMS and invitation records, the
 * mini-program and official-account member lists, and the open-card invite screen. Each test
 * registers server replies by method name on the ShopStandIn before the screen that asks for them
 * opens or is tapped. It then drives the screen through Screen helpers and checks visible texts,
 * toasts, dialogs, started intents and the parameters recorded for each call. The @Before method
 * signs in, loads the guider detail and grants read permissions, so every test starts from that
 * state; a few tests then replace the detail or the login. The nested Rows provider plays the
 * device's SMS store and contacts table.
 */
package app.valrelin.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;
import app.valrelin.a15246.view.customerDevelop.contactsadd.ContactsAddActivity;
import app.valrelin.a15246.view.poster.QrCodeDialog;
import app.valrelin.a15246.view.customerDevelop.msginvite.MessageInviteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The jobs of customer development: invite through the channels, by SMS, and see the records. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    /**
     * Set in login() before each test; replies registered on it answer the screens' calls, and the
     * calls it saw are read back through last() and calls().
     */
    ShopStandIn shop;

    /** Logs in as the program does (login result, then the guider's detail). */
    @Before
    public void login() throws Exception {
        shop = ShopStandIn.get();
        // An empty business logo is the default every test inherits;
        // inviteOpenCardWithoutABrandLogoSaysSo relies on it, and only
        // inviteOpenCardListsTheRecordsAndSharesTheLink signs in again with a logo.
        login("");
        // isAuthMiniApp true together with an appDownloadUrl is the detail under which the invite
        // screen is expected to show the app and mini-program tabs;
        // inviteWithNoChannelAsksToContactTheMerchant swaps in a detail without either.
        guiderDetail("{\"guiderStatus\":1,\"guiderNick\":\"Wei\",\"appName\":\"Birch\",\"appDownloadUrl\":\"http://dl.shop.example/app\",\"storeId\":\"5\",\"storeName\":\"East\",\"isAuthMiniApp\":true}");
        // SEND_SMS is left out on purpose: smsInviteToContactsPickedFromTheAddressBook expects the
        // first send tap to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Stores the login result as the login screen does. */
    static void login(String businessLogo) {
        // Only businessLogo differs between callers. guiderId 12 is the number the invite tests
        // later find in request parameters, and guiderCode G12 is the invite code shown on the QR
        // card.
        Guiders.signIn("{\"guiderId\":12,\"guiderShopId\":3,\"guiderCode\":\"G12\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Tan's shop\",\"guiderShopNotice\":\"\",\"guiderShopBack\":\"\",\"guiderRealName\":\"Tan Wei\",\"guiderNick\":\"Wei\",\"guiderLogo\":\"\",\"businessId\":42,\"businessName\":\"Birch\",\"businessCode\":\"B42\",\"bussinessInfo\":\"\",\"businessLogo\":\"" + businessLogo + "\",\"appKey\":\"k\",\"nick\":\"Wei\",\"isBindMobile\":1,\"mobile\":\"13900000012\",\"storeId\":5,\"storeName\":\"East\"}");
    }

    /**
     * Registers the detail reply, runs the repository directly and then waits for its callback.
     * The one-element array gives the lambda a flag it can set while the variable itself stays
     * effectively final.
     */
    void guiderDetail(String json) throws Exception {
        shop.result("ShopSupport.GetGuiderDetailInfo", json);
        final boolean[] loaded = {false};
        new GuiderDetailRepository(RuntimeEnvironment.getApplication(), g -> loaded[0] = true).loadGuiderDetail();
        Screen.until(() -> loaded[0]);
    }

    /**
     * The download-app reply must be registered before the screen opens, because the screen asks
     * for it as it starts. The Screen.run(1000) lets that load finish so callers can read texts at
     * once. haveWX is passed as 0.
     */
    NewDownShareActivity openInvite() throws Exception {
        shop.result("ShopSupport.GetDownloadAppInfo", "{\"downShareUrl\":\"http://m.shop.example/down?g=12\",\"appDownloadUrl\":\"http://dl.shop.example/app\",\"guiderCode\":\"G12\",\"shareTitle\":\"Join Birch\",\"shareSummary\":\"Members save more\",\"shareImage\":\"\",\"shareUrl\":\"\",\"wxMiniAppCodeUrl\":\"pages/card?g=12\",\"wxMiniProgramUserName\":\"gh_birch\",\"wxMiniAppQrCodePicUrl\":\"http://images.shop.example/mini12.png\",\"wxMiniAppShareTitle\":\"\",\"isPosterPicUseDefault\":\"1\",\"wechatPulicQRCode\":\"http://images.shop.example/mp12.png\"}");
        NewDownShareActivity invite = Screen.open(NewDownShareActivity.class, new Intent().putExtra("haveWX", 0));
        Screen.run(1000);
        return invite;
    }

    @Test
    public void inviteShowsATabForEachChannelTurnedOn() throws Exception {
        // Contrast with officialAccountChannelSavesTheQrCodeAndListsFollowers, which calls
        // AppPrefs.setBindWechat(1) before opening and then taps the third label that is asserted
        // absent here.
        List<String> shown = Screen.texts(openInvite());
        assertTrue(shown.toString(), shown.contains("下载APP") && shown.contains("推广小程序") && !shown.contains("关注公众号"));
    }

    @Test
    public void inviteWithNoChannelAsksToContactTheMerchant() throws Exception {
        // This detail has no appDownloadUrl and isAuthMiniApp is false, and the download reply
        // below carries only the guider code, so no channel has anything to show.
        guiderDetail("{\"guiderStatus\":1,\"guiderNick\":\"Wei\",\"storeId\":\"5\",\"isAuthMiniApp\":false}");
        shop.result("ShopSupport.GetDownloadAppInfo", "{\"guiderCode\":\"G12\"}");
        NewDownShareActivity invite = Screen.open(NewDownShareActivity.class, new Intent());
        Screen.run(500);
        assertTrue(Screen.texts(invite).contains("商家未配置信息，可联系商家配置~"));
    }

    @Test
    public void appChannelShowsTheInviteCodeAndSavesTheQrCard() throws Exception {
        NewDownShareActivity invite = openInvite();
        // Every non-digit is stripped from the recorded Params, so only the digits survive; with
        // {"GuiderId":12} the result is "12", which also proves the request carried no other
        // number.
        assertEquals("12", shop.last("ShopSupport.GetDownloadAppInfo").get("Params").replaceAll("\\D", ""));
        // Tapping the QR image opens the card that carries the invite code from the reply.
        invite.findViewById(R.id.iv_2d_code).performClick();
        Screen.run(300);
        assertTrue(Screen.texts(invite).contains("邀请码: G12"));
        Screen.tap(invite, "保存");
        assertEquals("保存到相册", ShadowToast.getTextOfLatestToast());
        // The gallery is told of the file inside the folder, under its own name.
        List<Intent> told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is the media-scan notice; its data string must end with the saved
        // file's name inside its folder.
        assertTrue(told.get(told.size() - 1).getDataString(), told.get(told.size() - 1).getDataString().endsWith("/downloadQrCode.jpg"));
    }

    /** The device's stores the screens read: sent SMS (content://sms) and contacts' numbers. */
    public static class Rows extends ContentProvider {
        /**
         * Each row must have as many values as columns, since MatrixCursor.addRow rejects a row of
         * another length; query reads indexes 1 and 2, so every row needs at least three values.
         */
        final List<Object[]> rows = new ArrayList<>();
        /**
         * Set by the caller after Robolectric.setupContentProvider and before the screen queries.
         */
        String[] columns;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection text and sort order are ignored; every cursor has the columns
            // given by the caller.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) {
                // With no selection args every row is returned. Otherwise the first arg is
                // stripped of its % wildcards and matched as a substring of column 1 or 2; for
                // example "%139%" becomes "139" and matches the row holding "13933334444".
                if (args == null || String.valueOf(row[1]).contains(args[0].replace("%", ""))
                        || String.valueOf(row[2]).contains(args[0].replace("%", ""))) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert, delete and update leave rows untouched; only query reflects the list.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The user sends the prepared SMS in the messaging app: it lands in the sent box. */
    static void smsSent(String address, String body) {
        // A new provider with a single row is registered under the "sms" authority on each call,
        // so only the latest message is visible.
        Rows sms = Robolectric.setupContentProvider(Rows.class, "sms");
        sms.columns = new String[]{"_id", "address", "body"};
        sms.rows.add(new Object[]{1, address, body});
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Uri.parse("content://sms/sent"), null);
    }

    @Test
    public void smsInviteSendsToOneNumberAndRecordsIt() throws Exception {
        NewDownShareActivity invite = openInvite();
        Screen.tap(invite, "发送消息");
        MessageInviteActivity sms = (MessageInviteActivity) Screen.follow(invite);
        // Registered after the invite screen has opened the SMS screen and before the send tap,
        // which is when the number is checked; isExist 0 means not yet registered.
        shop.result("ShopSupport.IsExistEasyAgentByMobile", "{\"isExist\":0}");
        Screen.type(sms, R.id.msg_invite_phone_input_et, "13812345678");
        sms.findViewById(R.id.msg_invite_send_msg_btn).performClick();
        // The compose intent is started only after the registration check replies, hence the wait
        // before reading it.
        Screen.until(() -> shadowOf(sms).peekNextStartedActivity() != null);
        Intent compose = shadowOf(sms).getNextStartedActivity();
        assertEquals("smsto:13812345678", compose.getDataString());
        // The body from the compose intent is fed back as the sent message, so the screen matches
        // what it prepared.
        smsSent("13812345678", compose.getStringExtra("sms_body"));
        Screen.until(() -> shop.last("ShopSupport.SubmitMobilesToRegister") != null);
        assertTrue(shop.last("ShopSupport.SubmitMobilesToRegister").get("Params").contains("13812345678"));
        assertTrue(Screen.texts(sms).contains("短信发送成功"));
    }

    @Test
    public void smsInviteToARegisteredNumberSaysSo() throws Exception {
        // Opened directly rather than through the invite screen; this path needs no download info.
        MessageInviteActivity sms = Screen.open(MessageInviteActivity.class, new Intent());
        shop.result("ShopSupport.IsExistEasyAgentByMobile", "{\"isExist\":1}");
        Screen.type(sms, R.id.msg_invite_phone_input_et, "13812345678");
        sms.findViewById(R.id.msg_invite_send_msg_btn).performClick();
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号码已注册！", ShadowToast.getTextOfLatestToast());
        // A registered number stops the flow at the toast, so no compose screen is started.
        assertEquals(null, shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void smsInviteToContactsPickedFromTheAddressBook() throws Exception {
        Rows book = Robolectric.setupContentProvider(Rows.class, "com.android.contacts");
        book.columns = new String[]{"contact_id", "display_name", "data1"};
        // The spaced number is expected later as 13811112222 on the chosen screen, so spaces are
        // removed when a contact is picked.
        book.rows.add(new Object[]{1, "Gao Lan", "138 1111 2222"});
        book.rows.add(new Object[]{2, "He Min", "13933334444"});
        book.rows.add(new Object[]{3, "Jiang Bo", "13755556666"});
        MessageInviteActivity sms = Screen.open(MessageInviteActivity.class, new Intent());
        sms.findViewById(R.id.msg_invite_select_from_address_book_tv).performClick();
        Intent pick = shadowOf(sms).getNextStartedActivity();
        Activity contacts = Screen.open(ContactsAddActivity.class, pick);
        assertTrue(Screen.texts(contacts).containsAll(Arrays.asList("Gao Lan", "13933334444", "Jiang Bo")));
        android.widget.ListView list = (android.widget.ListView) contacts.findViewById(R.id.contacts_add_lv);
        // A null view is enough for performItemClick; rows 0 and 1 are selected and the third
        // contact is left out.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        Screen.tap(contacts, "完成");
        // The picker was opened by the test rather than by the SMS screen, so its result is handed
        // back by hand with the request intent the SMS screen started.
        shadowOf(sms).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        Activity chosen = Screen.follow(sms);
        assertTrue(Screen.texts(chosen).toString(), Screen.texts(chosen).containsAll(Arrays.asList("13811112222（Gao Lan）", "13933334444（He Min）")));
        // Sending SMS is not allowed yet: the tap asks for it and sends nothing.
        Screen.tap(chosen, "发送短信");
        Intent ask = shadowOf(chosen).getNextStartedActivity();
        // The permission request names SEND_SMS alone in the KEY_INPUT_PERMISSIONS extra.
        assertEquals("[" + Manifest.permission.SEND_SMS + "]", Arrays.toString(ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        Screen.tap(chosen, "发送短信");
        Intent compose = shadowOf(chosen).getNextStartedActivity();
        // Either order of the two selected numbers is accepted, joined by a semicolon.
        assertTrue(compose.getDataString(), compose.getDataString().matches("smsto:(13811112222;13933334444|13933334444;13811112222)"));
        // Only one of the two numbers is in the sent row, yet the submitted params must still
        // carry the other one.
        smsSent("13933334444", compose.getStringExtra("sms_body"));
        Screen.until(() -> shop.last("ShopSupport.SubmitMobilesToRegister") != null);
        assertTrue(shop.last("ShopSupport.SubmitMobilesToRegister").get("Params").contains("13811112222"));
        assertTrue(Screen.texts(chosen).contains("短信发送成功！"));
    }

    @Test
    public void sentSmsListResendsToAnUnregisteredNumber() throws Exception {
        // One number has isRegister 1 and the other 0, so only the second gets a resend action and
        // the tap below can only hit that one.
        shop.result("ShopSupport.SendSmsRecordList", "{\"total\":\"2\",\"recordList\":[{\"mobile\":\"13811112222\",\"isRegister\":\"1\"},{\"mobile\":\"13933334444\",\"isRegister\":\"0\"}]}");
        MessageInviteActivity sms = Screen.open(MessageInviteActivity.class, new Intent());
        Screen.tap(sms, "发送记录");
        Activity sent = Screen.follow(sms);
        Screen.until(() -> Screen.texts(sent).contains("13933334444"));
        assertTrue(Screen.texts(sent).toString(), Screen.texts(sent).containsAll(Arrays.asList("13811112222", "已注册", "再次发送")));
        Screen.tap(sent, "再次发送");
        assertEquals("smsto:13933334444", shadowOf(sent).getNextStartedActivity().getDataString());
    }

    @Test
    public void invitationRecordListsTheInvitedAndOpensOne() throws Exception {
        // type 0 and 1 give the two rows different kinds; the tap below picks the second by its
        // name.
        shop.result("ShopSupport.GetSpreadCustomerList", "{\"total\":2,\"totalTips\":\"已邀请2人\",\"guiderCustomerList\":[{\"customerId\":\"301\",\"customerName\":\"Gao Lan\",\"type\":\"0\"},{\"customerId\":\"302\",\"customerName\":\"He Min\",\"type\":\"1\"}]}");
        NewDownShareActivity invite = openInvite();
        invite.findViewById(R.id.toolbar_right_iv1).performClick();
        Activity record = Screen.follow(invite);
        Screen.until(() -> Screen.texts(record).contains("He Min"));
        assertTrue(Screen.texts(record).toString(), Screen.texts(record).containsAll(Arrays.asList("已邀请2人", "Gao Lan")));
        Screen.tap(record, "He Min");
        Intent customer = shadowOf(record).getNextStartedActivity();
        // customerId arrives as the string "302" and leaves as an int extra.
        assertEquals(302, customer.getIntExtra("customerId", 0));
    }

    @Test
    public void miniProgramChannelSharesAndShowsTheRegistered() throws Exception {
        NewDownShareActivity invite = openInvite();
        Screen.tap(invite, "推广小程序");
        Screen.tap(invite, "分享海报");
        Screen.run(1000);
        // The poster dialog text starts with the appName from the guider detail loaded in @Before.
        assertTrue(Screen.texts(invite).contains("Birch会员卡"));
        ShadowDialog.getLatestDialog().dismiss();
        Screen.tap(invite, "分享面对面");
        assertTrue(ShadowDialog.getLatestDialog() instanceof QrCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        // Registered only now, as the detail screen asks for the list when it opens after the tap
        // below.
        shop.result("ShopSupport.GetCustomerListByMiniApp", "{\"total\":\"2\",\"customerList\":[{\"nickName\":\"Gao Lan\",\"time\":\"2026-12-01 10:20:30\"},{\"nickName\":\"He Min\",\"remark\":\"Min (gym)\",\"time\":\"2026-12-02 09:00:00\"}]}");
        Screen.tap(invite, "详情");
        Activity detail = Screen.follow(invite);
        Screen.until(() -> Screen.texts(detail).contains("Min (gym)"));
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("已有2人注册成为会员", "Gao Lan")));
    }

    /** A next page of the registered that the shop refuses ends the load-more row instead of leaving it loading. */
    @Test
    public void miniProgramRegisteredNextPageThatFailsStopsLoading() throws Exception {
        // Twenty rows form the first page while total says 40, so the list has a second page to
        // load.
        StringBuilder rows = new StringBuilder("{\"nickName\":\"Member 0\"}");
        for (int i = 1; i < 20; i++) {
            rows.append(",{\"nickName\":\"Member ").append(i).append("\"}");
        }
        shop.result("ShopSupport.GetCustomerListByMiniApp", "{\"total\":\"40\",\"customerList\":[" + rows + "]}");
        Activity detail = Screen.open(WxSmallCustomerDetailActivity.class, new Intent());
        Screen.until(() -> Screen.texts(detail).contains("已有40人注册成为会员"));
        // From here the same method fails with code 101 and message Busy.
        shop.refuse("ShopSupport.GetCustomerListByMiniApp", "101", "Busy");
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) detail.findViewById(R.id.recycler_view);
        // Scrolling to the end reaches the load-more row, which asks for page two.
        list.scrollToPosition(20);
        Screen.until(() -> "Busy".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter must leave its loading state after the failure toast.
        Screen.until(() -> !((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).isLoading());
    }

    @Test
    public void miniProgramPosterAndLinkGoToWeChat() throws Exception {
        // The share options look for this package; without it the share would not be tried.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat());
        NewDownShareActivity invite = openInvite();
        Screen.tap(invite, "推广小程序");
        Screen.tap(invite, "分享海报");
        Screen.run(1000);
        Screen.tapInDialog("微信");
        // The share stand-in reaches no WeChat and says so through the screen's listener.
        Screen.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        ShadowDialog.getLatestDialog().dismiss();
        // Cleared so that the wait at the end sees a new failure toast rather than the one just
        // shown.
        ShadowToast.reset();
        // Only a brand's own build (its BUSINESS_ID set) shows 分享链接; this build hides it.
        View link = invite.findViewById(R.id.share_lianjie_tv);
        assertEquals(View.GONE, link.getVisibility());
        // The link view is GONE, yet clicking it directly still runs its share and fails the same
        // way.
        Screen.click(link);
        Screen.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    static android.content.pm.PackageInfo wechat() {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        return info;
    }

    @Test
    public void officialAccountChannelSavesTheQrCodeAndListsFollowers() throws Exception {
        // With this flag the official-account tab is offered.
        AppPrefs.setBindWechat(1); // as the home page stores isBindWechatPulic
        NewDownShareActivity invite = openInvite();
        Screen.tap(invite, "关注公众号");
        Screen.run(500);
        // The official-account page is taken as the third child of the pager after the tab tap and
        // Screen.run.
        View official = ((android.view.ViewGroup) invite.findViewById(R.id.view_pager)).getChildAt(2);
        official.findViewById(R.id.iv_2d_code).performClick();
        Screen.run(1500);
        assertTrue(Screen.texts(invite).contains("长按二维码识别，关注品牌公众号"));
        // The dialog's save button writes the QR image and produces the same toast as the app
        // channel.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_down_pic_focus).performClick();
        Screen.run(1500);
        assertEquals("保存到相册", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        // The saved code is shared from the share panel.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat());
        Screen.click(official.findViewById(R.id.share_qrcode_layout));
        Screen.tapInDialog("微信");
        Screen.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // answer supplies the full reply envelope (Code, Message, Total, Result) rather than only
        // a result.
        shop.answer("ShopSupport.GetCustomerListByWechatPulic", "{\"Code\":\"000\",\"Message\":\"\",\"Total\":2,\"Result\":{\"guiderCustomerList\":[{\"nickName\":\"Gao Lan\",\"lastMesTime\":\"2026-12-01 10:20:30\"},{\"nickName\":\"He Min\",\"lastMesTime\":\"2026-12-02 09:00:00\"}]}}");
        ShadowDialog.getLatestDialog().dismiss();
        official.findViewById(R.id.detail_layout).performClick();
        Activity detail = Screen.follow(invite);
        Screen.until(() -> Screen.texts(detail).contains("已有2人关注公众号"));
        assertTrue(Screen.texts(detail).contains("He Min"));
        // The first list request asks for page 1 with 20 rows.
        assertTrue(shop.last("ShopSupport.GetCustomerListByWechatPulic").get("Params").contains("\"PageIndex\":1,\"PageSize\":20"));
        // Registered members and unfollowers have their own tabs, each asking for its own kind.
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) detail.findViewById(R.id.vp_focus_detail);
        Screen.tap(detail, "已注册会员");
        assertEquals(1, pages.getCurrentItem());
        Screen.tap(detail, "已取消关注");
        assertEquals(2, pages.getCurrentItem());
        // The same reply serves all three kinds, so both other tabs also report 2 people.
        Screen.until(() -> Screen.texts(detail).containsAll(Arrays.asList("已有2人已注册会员", "已有2人取消关注公众账号")));
        List<String> kinds = new ArrayList<>();
        for (ShopStandIn.Call call : shop.calls()) {
            if (call.method.equals("ShopSupport.GetCustomerListByWechatPulic")) {
                // The regex keeps only the single digit after "Type":, so {"Type":2,...} becomes
                // "2"; all three kinds 0, 1 and 2 must have been asked for.
                kinds.add(call.get("Params").replaceAll(".*\"Type\":(\\d).*", "$1"));
            }
        }
        assertTrue(kinds.toString(), kinds.containsAll(Arrays.asList("0", "1", "2")));
    }

    /** A pull to refresh the registered members, or the unfollowers, that fails ends the refresh instead of leaving it spinning. */
    @Test
    public void memberTabsThatFailToRefreshStopRefreshing() throws Exception {
        // "down" is not a parseable reply, so every list call of this method fails.
        shop.answer("ShopSupport.GetCustomerListByWechatPulic", "down");
        WeiChatCustomerDetailActivity detail = Screen.open(WeiChatCustomerDetailActivity.class, new Intent());
        // Each row holds the tab label, the fragment class behind it and the Type digit its
        // requests carry.
        Object[][] tabs = {{"已注册会员", RegisteredMemberFragment.class, "1"}, {"已取消关注", CancelFocusFragment.class, "2"}};
        for (Object[] tab : tabs) {
            Screen.tap(detail, (String) tab[0]);
            Screen.run(500);
            // The fragment is found by class among those attached, and its listView is the
            // pull-to-refresh widget to drag.
            com.sylarix.module.pulltorefresh.PullToRefreshBase<?> list = detail.getSupportFragmentManager().getFragments().stream()
                    .filter(((Class<?>) tab[1])::isInstance).findFirst().map(page -> ((com.sylarix.module.base.BaseListFragment<?>) page).listView).get();
            // A finger pulls the list down from its top and lets go.
            long down = android.os.SystemClock.uptimeMillis();
            // All events share one downTime; the finger goes down at y 10, moves to 60, then 600,
            // and lifts at 600, all at x 50.
            for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
                list.dispatchTouchEvent(MotionEvent.obtain(down, down, step[0], 50, step[1], 0));
            }
            // Releasing after the long drag starts the refresh.
            assertTrue(list.isRefreshing());
            // At least two calls of the tab's Type means the tab's first load plus the refresh
            // request went out.
            Screen.until(() -> shop.calls().stream().filter(c -> c.method.equals("ShopSupport.GetCustomerListByWechatPulic")
                    && c.get("Params").contains("\"Type\":" + tab[2])).count() >= 2);
            Screen.until(() -> !list.isRefreshing());
        }
    }

    /**
     * Shared by the three open-card tests: two records of 5.00 each, a total of 10.00 and a
     * per-invite reward of 5.
     */
    static final String OPEN_CARD_RECORDS = "{\"total\":\"2\",\"shareUrl\":\"http://m.shop.example/opencard?g=12\",\"isInviteOpenCardReward\":\"1\",\"totalInviteOpenCardRewardAmount\":\"10.00\",\"inviteOpenCardRewardAmount\":\"5\",\"inviteOpenCardRewardAmountTitle\":\"每邀请一位顾客开卡奖励5元\",\"inviteOpenCardRewardAmountSubTitle\":\"奖励计入佣金\",\"recordList\":[{\"customerId\":\"301\",\"customerName\":\"Gao Lan\",\"customerCreated\":\"2026-12-01\",\"inviteOpenCardRewardAmount\":\"5.00\"},{\"customerId\":\"302\",\"customerName\":\"He Min\",\"customerCreated\":\"2026-12-02\",\"inviteOpenCardRewardAmount\":\"5.00\"}]}";

    @Test
    public void inviteOpenCardListsTheRecordsAndSharesTheLink() throws Exception {
        // Signs in again with a logo, which the share dialog below needs.
        login("http://images.shop.example/birch.png");
        shop.result("ShopSupport.GetGuiderInviteOpenCardRecordList", OPEN_CARD_RECORDS);
        Activity card = Screen.open(InviteOpenCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), InviteOpenCardActivity.class));
        Screen.until(() -> Screen.texts(card).contains("He Min"));
        assertTrue(Screen.texts(card).containsAll(Arrays.asList("开卡明细", "Gao Lan", "+5.00", "10.00")));
        card.findViewById(R.id.invite_open_card_btn).performClick();
        Screen.run(500);
        // The reward title and the amount 5 with a currency sign appear after the invite button is
        // tapped.
        assertTrue(Screen.texts(card).containsAll(Arrays.asList("每邀请一位顾客开卡奖励5元", "¥5")));
        // Registered before the copy tap, which asks to shorten the share link.
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://s.shop.example/oc12\"}");
        Screen.tap(card, "复制链接");
        Screen.until(() -> shop.last("ShopSupport.GetGuiderShortUrl") != null);
        Screen.run(300);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) card.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard gets the short URL from the reply, not the long shareUrl.
        assertEquals("http://s.shop.example/oc12", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(shop.last("ShopSupport.GetGuiderShortUrl").get("Params").contains("opencard?g=12"));
    }

    @Test
    public void inviteOpenCardWithoutABrandLogoSaysSo() throws Exception {
        shop.result("ShopSupport.GetGuiderInviteOpenCardRecordList", OPEN_CARD_RECORDS);
        Activity card = Screen.open(InviteOpenCardActivity.class, new Intent());
        Screen.until(() -> Screen.texts(card).contains("He Min"));
        card.findViewById(R.id.invite_open_card_btn).performClick();
        // Without the logo the invite button only shows the toast.
        assertEquals("品牌商Logo为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteOpenCardThatFailsToLoadStopsWaiting() throws Exception {
        shop.answer("ShopSupport.GetGuiderInviteOpenCardRecordList", "not json");
        Activity card = Screen.open(InviteOpenCardActivity.class, new Intent());
        // A reply that cannot be parsed still ends the wait and shows the empty-state text.
        Screen.until(() -> Screen.texts(card).contains("当前暂无开卡记录～"));
    }
}
