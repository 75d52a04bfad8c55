/*
 * Drives the main screen and its tabs under Robolectric, opened with a plain intent after a guider
 * has signed in. Each test queues answers on the shop object with shop.result before opening the
 * screen, because openMain waits for the home request. Each test then acts on the screen through
 * Screen helpers. Assertions read back the shown texts, the intents queued on the activity shadow,
 * toasts, the clipboard and the requests the shop logged (shop.last, shop.sent). The setup method
 * clears the cached guider and FileProvider's root cache before every test, so nothing from an
 * earlier test carries over.
 */
package app.valrelin.a15246.view.homepage.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.view.achievement.ranking.PerformanceRankingActivity;
import app.valrelin.a15246.view.analysis.DataAnalyzeActivity;
import app.valrelin.a15246.view.commission.BindBankCardActivity;
import app.valrelin.a15246.view.commission.NewMyCommissionActivity;
import app.valrelin.a15246.view.liveShow.LiveShowTaskActivity;
import app.valrelin.a15246.view.login.LoginActivity;
import app.valrelin.a15246.view.microshop.decorate.DecorateHomeActivity;
import app.valrelin.guider.view.achievement.MyPerformanceActivity;
import app.valrelin.guider.view.store.ScannerCameraActivity;
import app.valrelin.view.customerDevelop.NewDownShareActivity;
import app.valrelin.a15246.view.distribution.inviteguider.InviteGuiderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * The main screen and its workbench tab, opened as a login opens it (a plain intent after
 * the guider was saved), against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Home answer shared by the tests. It has a single closing brace, so HOME.replace("}",
     * ",\"x\":1}") appends fields and still gives valid JSON. The first test expects 12860.5 to be
     * shown as "12860.50" and the commission strings to be shown exactly as sent.
     */
    static final String HOME = "{\"thisMonthTotalFee\":12860.5,\"rangking\":3,\"guideAchivementRanking\":1,\"isBindBank\":1,"
            + "\"enableWithdrawCommission\":\"356.20\",\"frozenWithdrawCommission\":\"88.00\",\"totalCommission\":\"2310.75\"}";

    /**
     * Set afresh in loggedIn before each test; it holds the queued answers and the log of calls
     * the screens make.
     */
    ShopStandIn shop;

    @Before
    public void loggedIn() throws Exception {
        shop = ShopStandIn.get();
        // Clearing the cached guider first means the guider the screens read is the one signed in
        // on the next line, not one kept from an earlier test.
        AppPrefs.cachedGuider = null;
        Guiders.signIn(Guiders.XIAOYU);
        AppPrefs.setGuide(false);
        // Storage permissions are granted up front, so the download tests reach the file and
        // installer steps without a permission request stopping them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // FileProvider keeps the folders of the first test that used it; each test has new ones
        Field providerRoots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible and is read with a null
        // instance.
        providerRoots.setAccessible(true);
        ((Map<?, ?>) providerRoots.get(null)).clear();
    }

    /**
     * Opens the main screen with this home answer and returns it once the answer has been applied.
     * The answer must be queued before open, because the request goes out while the screen starts.
     * Running the scheduler for 1000 ms after the request is logged lets the response reach the
     * views before callers assert on texts.
     */
    private DgMainActivity openMain(String home) throws Exception {
        shop.result("ShopSupport.GetNewGuiderHome", home);
        DgMainActivity main = Screen.open(DgMainActivity.class, new Intent());
        Screen.until(() -> shop.last("ShopSupport.GetNewGuiderHome") != null);
        Screen.run(1000);
        return main;
    }

    /**
     * Returns the class of the next activity the screen started, or null when none is queued. Each
     * call takes one intent off the shadow's queue, so a loop that clicks and then calls this
     * matches each click to its own start.
     */
    private static Class<?> started(Activity activity) throws ClassNotFoundException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void theMainScreenShowsTheMonthAndSwitchesTabsAndTheUnreadBadge() throws Exception {
        // The unread count is queued before the screen opens, so it is there when the screen asks
        // for it.
        shop.result("ShopSupport.GetGuiderNoReadMessageCount", "{\"noReadCount\":5}");
        DgMainActivity main = openMain(HOME);
        // The shown texts go into the failure message, so a failing run lists what was actually on
        // screen.
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).containsAll(java.util.Arrays.asList(
                "3", "本月业绩(元)", "12860.50", "356.20", "88.00", "2310.75", "我的业绩", "我的佣金")));
        // Every non-digit is stripped from the request parameters, so the check passes only when
        // the digits in the whole body are exactly 1001, with no other number present.
        assertEquals("1001", shop.last("ShopSupport.GetNewGuiderHome").get("Params").replaceAll("\\D", ""));

        Screen.click(main.findViewById(R.id.main_tab_customer_ll));
        // The customer tab maps to pager page 1 and the message tab to page 3.
        assertEquals(1, main.mNoScrollViewPager.getCurrentItem());
        Screen.click(main.findViewById(R.id.main_tab_msg_ll));
        assertEquals(3, main.mNoScrollViewPager.getCurrentItem());
        // After the switch, the selected tab's title takes the main colour.
        assertEquals(main.getResources().getColor(R.color.main_color), main.mTabTitles.get(3).getCurrentTextColor());
        // The 5 comes from the unread answer queued at the start, and it also makes the badge
        // visible.
        assertEquals(5, main.unreadCount);
        assertEquals(View.VISIBLE, ((View) main.badgeView).getVisibility());
    }

    @Test
    public void aNewVersionIsOfferedThenDownloadedFromTheServerAndInstalled() throws Exception {
        // A file named like the last path segment of updateUrl is written into the shop's data
        // folder, so the download finds a package. Without it the download fails, as the next test
        // shows.
        Files.write(shop.data.resolve("guider-4.3.0.apk"), new byte[4096]);
        shop.result("ShopSupport.GetGuiderVersionInfo", "{\"updateFlag\":true,\"versionCode\":\"4.3.0\","
                + "\"description\":\"新增直播带货\",\"updateUrl\":\"http://m.shop.example/guider-4.3.0.apk\"}");
        DgMainActivity main = openMain(HOME);
        Screen.until(() -> Screen.texts(main).contains("新增直播带货"));
        assertTrue(Screen.texts(main).contains("4.3.0"));
        Screen.tap(main, "立即更新");
        // The download is logged under host and path, and waiting for it shows the update button
        // started a real request.
        Screen.until(() -> shop.last("m.shop.example/guider-4.3.0.apk") != null);
        // The download runs on its own thread, so the test polls until the installer intent
        // appears.
        Screen.until(() -> installStarted(main));
    }

    @Test
    public void aFailedDownloadOfTheNewVersionSaysSoAndItsThreadEnds() throws Exception {
        // no package on the server: its download gets 404
        shop.result("ShopSupport.GetGuiderVersionInfo", "{\"updateFlag\":true,\"versionCode\":\"4.3.0\","
                + "\"description\":\"新增直播带货\",\"updateUrl\":\"http://m.shop.example/guider-4.3.0.apk\"}");
        DgMainActivity main = openMain(HOME);
        Screen.until(() -> Screen.texts(main).contains("新增直播带货"));
        Screen.tap(main, "立即更新");
        // String.valueOf turns a missing toast into "null", so polling works before any toast has
        // been shown.
        Screen.until(() -> "下载APP失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Passes only once no ApkDownloadThread is alive, which shows the failed download's thread
        // returned.
        Screen.until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof ApkDownloadThread));
    }

    /** True once the downloaded package has been handed to the installer; skips other started screens. */
    private static boolean installStarted(DgMainActivity main) {
        // Drains every queued start, so screens started before the installer don't hide it. When
        // the queue is empty it returns false and Screen.until polls again.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            // The installer intent is recognised by the package-archive MIME type rather than by
            // its target class.
            if ("application/vnd.android.package-archive".equals(next.getType())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aShopThatMovedToANewAppOffersItsDownloadWithNoWayToDismiss() throws Exception {
        // The package named in updateUrl exists on the shop, so the download in this test can
        // succeed.
        Files.write(shop.data.resolve("new-guider.apk"), new byte[2048]);
        shop.result("ShopSupport.GetGuiderAppDownloadTips", "{\"unInstall\":true,\"versionCode\":\"1.0.0\","
                + "\"description\":\"本店已启用新版导购应用\",\"newPackageName\":\"com.example.newguider\","
                + "\"updateUrl\":\"http://m.shop.example/new-guider.apk\"}");
        DgMainActivity main = openMain(HOME);
        Screen.until(() -> Screen.texts(main).contains("本店已启用新版导购应用"));
        assertTrue(Screen.texts(main).contains("立即下载"));
        // The dialog for a moved shop shows only the download action; the update button of the
        // version dialog is not there.
        assertTrue(!Screen.texts(main).contains("立即更新"));
        Screen.tap(main, "立即下载");
        Screen.until(() -> shop.last("m.shop.example/new-guider.apk") != null);
        // waiting for the installer keeps the download thread from toasting into a later test
        Screen.until(() -> installStarted(main));
    }

    @Test
    public void aShopThatMovedToAnInstalledNewAppOffersToGoThere() throws Exception {
        // A package with newPackageName is registered with the shadow package manager, so the
        // screen finds the new app already installed.
        android.content.pm.PackageInfo newApp = new android.content.pm.PackageInfo();
        newApp.packageName = "com.example.newguider";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(newApp);
        // This answer has no updateUrl; with the package installed, the screen offers to go to the
        // new app instead of downloading it.
        shop.result("ShopSupport.GetGuiderAppDownloadTips", "{\"unInstall\":true,\"versionCode\":\"1.0.0\","
                + "\"description\":\"本店已启用新版导购应用\",\"newPackageName\":\"com.example.newguider\"}");
        DgMainActivity main = openMain(HOME);
        Screen.until(() -> Screen.texts(main).contains("您已安装升级版来店易"));
        assertTrue(Screen.texts(main).contains("卸载并前往新应用"));
        assertFalse(Screen.texts(main).contains("立即下载"));
        // Its tap starts the new app and this one's settings, then ends the process (System.exit).
    }

    @Test
    public void theWorkbenchShortcutsOpenTheirScreens() throws Exception {
        DgMainActivity main = openMain(HOME);
        // Pairs a view id with the activity its click must start; the loop checks them in this
        // order.
        Object[][] shortcuts = {
                {R.id.toolbar_right_iv, ScannerCameraActivity.class},
                {R.id.toolbar_left_tv, PerformanceRankingActivity.class},
                {R.id.tv_thisMonthTotalFee, MyPerformanceActivity.class},
                {R.id.llyt_withdraw_commission, NewMyCommissionActivity.class},
                {R.id.menu_decorate, DecorateHomeActivity.class},
                {R.id.menu_store, DataAnalyzeActivity.class},
                {R.id.menu_vip, NewDownShareActivity.class},
        };
        for (Object[] shortcut : shortcuts) {
            // Each click's start is taken from the queue straight away, so a shortcut that started
            // nothing fails on its own row.
            Screen.click(main.findViewById((Integer) shortcut[0]));
            assertEquals(shortcut[1], started(main));
        }
    }

    @Test
    public void theMenuGridShowsTheInvitesAndLiveTheServerTurnsOnAndOpensThem() throws Exception {
        // The appended fields turn on the invite and live cells; liveTaskNum 2 is expected to show
        // as the "2" asserted below.
        DgMainActivity main = openMain(HOME.replace("}", ",\"isInviteReward\":1,\"inviteRewardAmountTitle\":\"邀请导购\","
                + "\"inviteRewardAmountLabel\":\"每邀1人得10元\",\"isOpenLive\":1,\"liveTaskNum\":2}"));
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).containsAll(java.util.Arrays.asList(
                "邀请导购", "每邀1人得10元", "直播", "在线直播促销售", "2")));
        Screen.tap(main, "邀请导购");
        assertEquals(InviteGuiderActivity.class, started(main));
        Screen.tap(main, "我的佣金");
        assertEquals(NewMyCommissionActivity.class, started(main));
        Screen.tap(main, "直播");
        assertEquals(LiveShowTaskActivity.class, started(main));
    }

    @Test
    public void theMenuGridOpensTheOpenCardInviteAndSharesTheTakeawayMenu() throws Exception {
        // The share info and the short link are queued before the screen opens, because the
        // catering cell asks for share info as the home answer arrives.
        shop.result("ShopSupport.GetGuiderCateringMiniAppShareInfo", "{\"guiderName\":\"小雨\",\"shareTitle\":\"今日外卖\","
                + "\"wxCateringProgramUserName\":\"gh_menu\",\"wxCateringShopCodeUrl\":\"pages/menu?shop=2001\"}");
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://t.example/m1\"}");
        DgMainActivity main = openMain(HOME.replace("}", ",\"isInviteOpenCard\":1,\"inviteOpenCardRewardAmountTitle\":\"邀请开卡\","
                + "\"inviteOpenCardRewardAmountLabel\":\"开卡送好礼\",\"isOpenCateringMiniApp\":1}"));
        // Waits for the share info request, then runs 500 ms so its answer reaches the menu grid
        // before the texts are read.
        Screen.until(() -> shop.last("ShopSupport.GetGuiderCateringMiniAppShareInfo") != null);
        Screen.run(500);
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).containsAll(java.util.Arrays.asList(
                "邀请开卡", "开卡送好礼", "外卖菜单", "分享菜单赚佣金")));
        // With these cells turned on, the grid shows no entry for more functions.
        assertFalse(Screen.texts(main).contains("更多功能"));
        Screen.tap(main, "邀请开卡");
        Intent page = shadowOf(main).getNextStartedActivity();
        // The invite page opens as a web page whose bean is passed as the WEB_PAGE_BEAN
        // serializable extra; only its URL path and shop id are checked.
        assertTrue(((app.valrelin.a15246.model.javabean.H5.WebPageBean) page.getSerializableExtra("WEB_PAGE_BEAN"))
                .getWebPageUrl().contains("/paidMember/inviteMember?tmallShopId=42"));
        Screen.tap(main, "外卖菜单");
        assertTrue(Screen.texts(main).contains("分享到"));
        Screen.tap(main, "复制链接");
        // The link to shorten is the catering page path with platformId=7 appended. In the logged
        // JSON its slash is escaped as "\/".
        assertTrue(shop.sent("ShopSupport.GetGuiderShortUrl").contains("\"OriginalUrl\":\"pages\\/menu?shop=2001&platformId=7\""));
        android.content.ClipboardManager clip = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The short link reaches the clipboard only after the shortening answer comes back, so
        // this is polled.
        Screen.until(() -> clip.hasPrimaryClip() && "http://t.example/m1".contentEquals(clip.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void aGuiderWithoutABankCardIsAskedToBindOne() throws Exception {
        // Only isBindBank changes from HOME, and its 0 raises the bind-card prompt.
        DgMainActivity main = openMain(HOME.replace("\"isBindBank\":1", "\"isBindBank\":0"));
        assertTrue(Screen.texts(main).contains("您还未绑定银行卡，绑定后佣金可提现到银行卡"));
        Screen.tap(main, "暂不绑定");
        assertEquals("仍可以在个人中心绑定银行卡", ShadowToast.getTextOfLatestToast());

        // Calling the first fragment's onResume again acts as a return to the screen and brings
        // the prompt back; 1000 ms lets it show before the bind button is tapped.
        main.getSupportFragmentManager().getFragments().get(0).onResume();
        Screen.run(1000);
        Screen.tap(main, "去绑定");
        assertEquals(BindBankCardActivity.class, started(main));
    }

    @Test
    public void aLiveShowCutOffLastTimeCanBeResumedOrEnded() throws Exception {
        LiveTaskBean cut = new LiveTaskBean();
        cut.setLiveId(88);
        // The start time is the current moment in the saved format, so the interrupted show counts
        // as recent when the screen checks it.
        cut.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Saving this record before the screen opens is what makes the screen ask to resume.
        AppPrefs.saveErrorLiveShow(cut);
        DgMainActivity main = openMain(HOME);
        assertTrue(Screen.texts(main).contains("你的上次直播异常中断，是否继续？"));
        // Declining to resume leads to a second question, whether to end the show.
        Screen.tap(main, "取消");
        assertTrue(Screen.texts(main).contains("确定要结束直播？"));
        Screen.tap(main, "结束");
        Screen.until(() -> shop.last("endLiveWebcast") != null);
        // The saved liveId 88 is sent as the string "88".
        assertTrue(shop.last("endLiveWebcast").get("Params").contains("\"liveId\":\"88\""));
        // Ending the show also clears the saved record, so the prompt won't come back on the next
        // start.
        assertEquals(null, AppPrefs.getErrorLiveShow());
    }

    @Test
    public void theMineTabShowsTheGuiderAndOpensTheirOwnScreens() throws Exception {
        DgMainActivity main = openMain(HOME);
        Screen.click(main.findViewById(R.id.main_tab_mine_ll));
        // The mine tab is pager page 4.
        assertEquals(4, main.mNoScrollViewPager.getCurrentItem());
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).containsAll(java.util.Arrays.asList("林小雨", "示例百货一店")));
        // Each id is paired with the target class as a string, and compared with the started
        // component's class name.
        Object[][] rows = {
                {R.id.mine_header_rl, "app.valrelin.a15246.view.guider.MyInfoActivity"},
                {R.id.mine_level_tv, "app.valrelin.a15246.view.homepage.mylevel.MyLevelActivity"},
                {R.id.mine_bank_card_tv, "app.valrelin.a15246.view.commission.MyBindBankActivity"},
                {R.id.mine_shop_edit_tv, "app.valrelin.guider.view.store.GuiderShopEditActivity"},
                {R.id.mine_system_msg_tv, "app.valrelin.a15246.view.message.SystemMsgActivity"},
                {R.id.mine_questions_tv, "app.valrelin.a15246.view.homepage.AboutQuestionsActivity"},
                {R.id.mine_opinion_tv, "app.valrelin.view.settting.OpinionActivity"},
                {R.id.mine_setting_tv, "app.valrelin.view.settting.SystemSettingActivity"},
        };
        for (Object[] row : rows) {
            Screen.click(main.findViewById((Integer) row[0]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(row[1], next.getComponent().getClassName());
            // Only the shop edit row is checked for an extra: the shop name as daRenShopName.
            if (row[0].equals(R.id.mine_shop_edit_tv)) {
                assertEquals("小雨的店", next.getStringExtra("daRenShopName"));
            }
        }
    }

    @Test
    public void theMineTabsOtherRowsOpenTheirScreensAndTheWeChatDialogs() throws Exception {
        shop.result("ShopSupport.GetGuiderMineInfo", "{\"wechatNumber\":\"xiaoyu_wx\",\"invitWechatNumber\":\"mentor_lin\"}");
        DgMainActivity main = openMain(HOME);
        Screen.click(main.findViewById(R.id.main_tab_mine_ll));
        // The tutor row stays hidden until the mine info answer gives an inviter number, so this
        // wait also shows that answer arrived.
        Screen.until(() -> main.findViewById(R.id.mine_tutor_tv).getVisibility() == View.VISIBLE);
        Object[][] rows = {
                {R.id.mine_coupon_tv, "app.valrelin.a15246.view.coupon.VouchersActivity"},
                {R.id.mine_invite_open_card_tv, "app.valrelin.view.customerDevelop.InviteOpenCardActivity"},
                {R.id.mine_distribution_data_tv, "app.valrelin.a15246.view.distribution.salesdata.DistributionSalesDataActivity"},
                {R.id.mine_new_member_tv, "app.valrelin.view.customer.NewMemberListActivity"},
        };
        for (Object[] row : rows) {
            Screen.click(main.findViewById((Integer) row[0]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(row[1], next.getComponent().getClassName());
            if (row[0].equals(R.id.mine_coupon_tv)) {
                // The coupon screen is told it was opened from the mine tab; false is the default,
                // so a missing extra fails here.
                assertTrue(next.getBooleanExtra("isFromMine", false));
            }
        }

        Screen.click(main.findViewById(R.id.mine_tutor_tv));
        // The tutor dialog shows the inviter number from the mine info answer.
        assertTrue(Screen.texts(main).contains("微信号：mentor_lin"));
        Screen.tapInDialog("复制号码");
        assertEquals("已复制微信号", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // "Copy number" puts only the bare number on the clipboard, without its label.
        assertEquals("mentor_lin", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Screen.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tutor_close_iv));

        Screen.click(main.findViewById(R.id.mine_service_wx_tv));
        // The number dialog starts out filled with the guider's own number from the mine info
        // answer.
        android.widget.EditText number = (android.widget.EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_service_wx_wechat_number_et);
        assertEquals("xiaoyu_wx", number.getText().toString());
        // A number made only of digits is rejected with a format toast and nothing is submitted.
        // "xiaoyu_2027" is accepted below.
        number.setText("2027");
        Screen.tapInDialog("保存");
        assertEquals("微信号格式不正确", ShadowToast.getTextOfLatestToast());
        number.setText("xiaoyu_2027");
        Screen.tapInDialog("保存");
        // The submitted JSON carries the edited number as WechatNumber.
        assertTrue(shop.sent("ShopSupport.SubmitGuiderWechatInfo").contains("\"WechatNumber\":\"xiaoyu_2027\""));
        Screen.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The dialog showing the view id (the loading dialogs of a screen made again may come after it). */
    private static android.app.Dialog showing(int id) {
        // Searches all dialogs shown so far and returns the first that is still showing and holds
        // the view, or null if none. Dialogs of the destroyed screen are skipped because they no
        // longer show.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Turning the phone with either WeChat dialog open shows it again, with the same number. */
    @Test
    public void theWeChatDialogsStayOpenAsThePhoneTurns() throws Exception {
        shop.result("ShopSupport.GetGuiderMineInfo", "{\"wechatNumber\":\"xiaoyu_wx\",\"invitWechatNumber\":\"mentor_lin\"}");
        shop.result("ShopSupport.GetNewGuiderHome", HOME);
        // A controller is used instead of Screen.open so the test can recreate the activity as a
        // rotation does.
        ActivityController<DgMainActivity> turning = Robolectric.buildActivity(DgMainActivity.class, new Intent()).setup();
        // main is the first instance only. After recreate, turning.get() returns the new activity,
        // so later steps go through the controller.
        DgMainActivity main = turning.get();
        // each screen's home figures are in before it turns or closes, so no answer reaches a closed one
        Screen.until(() -> Screen.texts(turning.get()).contains("12860.50"));
        Screen.click(main.findViewById(R.id.main_tab_mine_ll));
        Screen.until(() -> main.findViewById(R.id.mine_tutor_tv).getVisibility() == View.VISIBLE);
        Screen.click(main.findViewById(R.id.mine_tutor_tv));
        // Recreating with the tutor dialog open; run(0) then carries out what the new instance
        // posted while restoring.
        turning.recreate();
        Screen.run(0);
        android.app.Dialog tutor = showing(R.id.dialog_tutor_close_iv);
        // The tutor dialog is back on the new instance with the same inviter number.
        assertTrue(Screen.texts(turning.get()).contains("微信号：mentor_lin"));
        Screen.click(tutor.findViewById(R.id.dialog_tutor_close_iv));

        // The new instance must have loaded both the mine info and the home figures before the
        // next dialog is opened and the screen turned again.
        Screen.until(() -> turning.get().findViewById(R.id.mine_tutor_tv).getVisibility() == View.VISIBLE
                && Screen.texts(turning.get()).contains("12860.50"));
        Screen.click(turning.get().findViewById(R.id.mine_service_wx_tv));
        turning.recreate();
        Screen.run(0);
        android.widget.EditText number = showing(R.id.dialog_service_wx_wechat_number_et).findViewById(R.id.dialog_service_wx_wechat_number_et);
        // After the second turn the number dialog is restored with the number it showed before.
        assertEquals("xiaoyu_wx", number.getText().toString());
        // destroyed, the turned screen stops taking the broadcasts of later tests
        Screen.until(() -> Screen.texts(turning.get()).contains("12860.50"));
        turning.pause().stop().destroy();
    }

    @Test
    public void beingLoggedInElsewhereShowsADialogThatLogsOut() throws Exception {
        DgMainActivity main = openMain(HOME);
        // This broadcast action alone, sent to the open screen, makes it show the logout dialog;
        // run(0) delivers it.
        main.sendBroadcast(new Intent("ACTION_SHOW_LOGIN_OUT_DIALOG"));
        Screen.run(0);
        Screen.tap(main, "退出登录");
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logging out starts the login screen with isState set to "logout".
        assertEquals("logout", login.getStringExtra("isState"));
    }
}
