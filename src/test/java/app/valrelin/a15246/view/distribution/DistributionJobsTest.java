/*
 * Exercises the distribution screens in Robolectric after signing in as Guiders.MEI. Each test
 * scripts the shop replies first, opens one screen with a plain intent, and waits for the reply to
 * be drawn. It then checks the shown texts and the Params of the last request. Filters are changed
 * through their on-screen labels and popups, and each change is proven by a new request carrying
 * the filter value. Navigation is checked on the started intent's component class and extras, and
 * the next screen is opened only where Screen.follow is used.
 */
package app.valrelin.a15246.view.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.distribution.detailrecord.CommissionDetailRecordActivity;
import app.valrelin.a15246.view.distribution.inviteguider.InviteGuiderActivity;
import app.valrelin.a15246.view.distribution.salesdata.DistributionSalesDataActivity;
import app.valrelin.a15246.view.order.orderDetail.OrderDetailActivity;
import app.valrelin.a15246.view.distribution.invitestorekeeper.InvitedStorekeeperRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The distribution screens: inviting guiders, the invitees, sales data, commission records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DistributionJobsTest {

    /**
     * Taken fresh before each test and used both to script replies and to read back requests.
     */
    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.MEI);
    }

    @Test
    public void inviteFriendsShowsTheRewardsAndCopiesTheLink() throws Exception {
        // Supplies the texts checked below. awardList is empty, so no award rows are drawn.
        shop.result("ShopSupport.GetGuiderInviteGuider", "{\"guiderAlias\":\"店员\",\"isInviteReward\":\"1\",\"title\":\"邀请好友赚奖励\","
                + "\"subTitle\":\"每邀请一位好友奖励20元\",\"rewardAmount\":\"20\",\"inviteTitle\":\"终身收益\","
                + "\"inviteSubTitle\":\"好友销售额的5%归你\",\"percent\":\"5%\",\"shareTitle\":\"来做店员吧\",\"shareSummary\":\"分享赚钱\","
                + "\"businessLogo\":\"\",\"awardList\":[]}");
        shop.result("ShopSupport.GetGuiderRecruitShareInfo", "{\"recruitMethod\":\"1\",\"shareTitle\":\"North Mall 招店员\"}");
        // This reply's shortUrl is the text the copy step puts on the clipboard.
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://s.example/aB3\"}");
        Activity invite = Screen.open(InviteGuiderActivity.class, new Intent());
        // Waits for texts from both the invite reply and the recruit share reply before checking.
        Screen.until(() -> Screen.texts(invite).contains("好友打开链接注册") && Screen.texts(invite).contains("邀请店员"));
        List<String> texts = Screen.texts(invite);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("邀请好友赚奖励", "每邀请一位好友奖励20元", "终身收益",
                "好友销售额的5%归你", "成功即可获得奖励")));
        // The invite button opens a share choice. 复制链接 copies the short URL, and the 链接已复制 toast
        // is read after Screen.run(500).
        invite.findViewById(app.valrelin.a15246.R.id.invite_guider_invite_tv).performClick();
        Screen.tap(invite, "复制链接");
        Screen.run(500);
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("http://s.example/aB3", link);
        String asked = shop.last("ShopSupport.GetGuiderShortUrl").get("Params");
        // The link sent for shortening carries the recruit path with shop, store and guide ids,
        // and the platform id.
        assertTrue(asked, asked.contains("/shoppingGuideRecruit?tmallShopId=9&storeId=3&guideId=31") && asked.contains("platformId=7"));

        // With WeChat on the phone the invitation goes to it (the stand-in has no WeChat to reach).
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        // Both packageName fields are set on the installed package, so the app finds it when 微信 is
        // chosen. It then reports 分享失败.
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        org.robolectric.Shadows.shadowOf(invite.getPackageManager()).installPackage(wechat);
        invite.findViewById(app.valrelin.a15246.R.id.invite_guider_invite_tv).performClick();
        Screen.tap(invite, "微信");
        Screen.until(() -> "分享失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theInviteesByMonthAndAnInviteesProfileAndQrCode() throws Exception {
        // One invitee row: the list shows +20.00 from the row's rewardAmount and 20.00 from
        // totalRewardAmount.
        shop.result("ShopSupport.GetGuiderInviteGuiderList", "{\"total\":\"1\",\"totalInviteNum\":\"1\",\"totalRewardAmount\":\"20.00\","
                + "\"inviteGuiderList\":[{\"guiderName\":\"Qin Hai\",\"guiderId\":\"77\",\"date\":\"2026-11-20\",\"rewardAmount\":\"20.00\","
                + "\"levelName\":\"银牌店主\"}]}");
        shop.result("ShopSupport.GetGuiderPrivateInfo", "{\"name\":\"Qin Hai\",\"vipLevel\":\"银牌店主\",\"guiderCode\":\"G77\","
                + "\"inviteGuiderNum\":4,\"inviteCustomerNum\":12,\"saleAmount\":1520.5,\"dateTime\":\"2026-11-20 10:00\","
                + "\"wechatQrCodeUrl\":\"http://img.example/qr77.png\"}");
        Activity record = Screen.open(InvitedStorekeeperRecordActivity.class, new Intent());
        Screen.until(() -> Screen.texts(record).contains("Qin Hai"));
        assertTrue(Screen.texts(record).toString(), Screen.texts(record).containsAll(Arrays.asList("已邀请导购", "20.00", "+20.00", "银牌店主")));

        // 筛选, 选择月份 and 确定 accept the picker's default, which the test expects to be the current
        // month.
        Screen.tap(record, "筛选");
        Screen.tap(record, "选择月份");
        Screen.tap(record, "确定");
        Calendar now = Calendar.getInstance();
        // The month is sent zero-padded and counted from 1; Calendar.MONTH 2 (March) gives "03".
        String month = String.format("%02d", now.get(Calendar.MONTH) + 1);
        Screen.until(() -> shop.last("ShopSupport.GetGuiderInviteGuiderList").get("Params").contains("\"DateIndex\":\"" + month + "\""));
        String sent = shop.last("ShopSupport.GetGuiderInviteGuiderList").get("Params");
        // A month filter is sent as DateType "2" together with the current year.
        assertTrue(sent, sent.contains("\"DateType\":\"2\"") && sent.contains("\"YearIndex\":\"" + now.get(Calendar.YEAR) + "\""));

        // Lets the refreshed list settle before the invitee row is tapped.
        Screen.run(300);
        Screen.tap(record, "Qin Hai");
        Activity info = Screen.follow(record);
        // saleAmount 1520.5 is shown with two decimals as ¥1520.50, so the wait proves the profile
        // reply was drawn.
        Screen.until(() -> Screen.texts(info).contains("¥1520.50"));
        assertTrue(Screen.texts(info).toString(), Screen.texts(info).containsAll(Arrays.asList("Qin Hai", "G77", "发展导购数", "4", "12",
                "开通导购时间", "2026-11-20 10:00")));
        // GuiderId is sent as the number 77, although the list row gave it as the string "77".
        assertTrue(shop.last("ShopSupport.GetGuiderPrivateInfo").get("Params").contains("\"GuiderId\":77"));
        // Tapping the QR code layout shows a prompt that names the inviter from the profile reply.
        info.findViewById(app.valrelin.a15246.R.id.wechat_qr_code_layout).performClick();
        Screen.run(300);
        assertTrue(Screen.texts(info).toString(), Screen.texts(info).contains("还不了解如何快速开店吗？添加你的邀请人\"Qin Hai\"，获取开店秘籍哦！"));
    }

    @Test
    public void salesDetailsByMonthOpenTheirOrders() throws Exception {
        // The refund row has an empty orderId, while the sale row points at order T100.
        shop.result("ShopSupport.GetGuiderSaleList", "{\"orderNum\":\"2\",\"saleAmount\":\"436.00\",\"total\":\"2\",\"saleList\":["
                + "{\"title\":\"Qin Hai 卖出 Wool scarf\",\"date\":\"2026-12-02\",\"amountLabel\":\"+318.00\",\"orderId\":\"T100\"},"
                + "{\"title\":\"Qin Hai 退款 Tea set\",\"date\":\"2026-12-03\",\"amountLabel\":\"-86.00\",\"orderId\":\"\"}]}");
        Activity sales = Screen.open(DistributionSalesDataActivity.class, new Intent());
        Screen.until(() -> Screen.texts(sales).contains("+318.00"));
        assertTrue(Screen.texts(sales).toString(), Screen.texts(sales).containsAll(Arrays.asList("销售详情", "2", "436.00",
                "Qin Hai 卖出 Wool scarf", "-86.00")));
        // The first load sends DateType "0", and choosing 本月 changes it to "1".
        assertTrue(shop.last("ShopSupport.GetGuiderSaleList").get("Params").contains("\"DateType\":\"0\""));

        Screen.tap(sales, "筛选");
        Screen.tap(sales, "本月");
        Screen.until(() -> shop.last("ShopSupport.GetGuiderSaleList").get("Params").contains("\"DateType\":\"1\""));
        Screen.run(300);
        Screen.tap(sales, "Qin Hai 退款 Tea set");
        // Tapping the row with an empty orderId starts no screen, so follow returns null.
        assertEquals(null, Screen.follow(sales));
        Screen.tap(sales, "Qin Hai 卖出 Wool scarf");
        Intent order = org.robolectric.Shadows.shadowOf(sales).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The sale row's orderId reaches OrderDetailActivity as detail_orderId.
        assertEquals("T100", order.getStringExtra("detail_orderId"));
    }

    @Test
    public void commissionRecordsFilteredByTypeAndSourceOpenTheirDetail() throws Exception {
        // Two commission types, 2 and 5. Both are offered in the all-records popup, but the
        // pending view below leaves 5 out.
        shop.result("ShopSupport.GetGuiderCommissionTypeList", "{\"commissionTypeList\":[{\"commissionType\":\"2\","
                + "\"commissionTypeName\":\"推广佣金\"},{\"commissionType\":\"5\",\"commissionTypeName\":\"邀请奖励\"}]}");
        shop.result("ShopSupport.GetUpdateGuiderCommissionList", "{\"total\":\"1\",\"totalCommission\":\"35.60\","
                + "\"commissionList\":[{\"commissionType\":\"2\",\"commissionTypeName\":\"推广佣金\",\"createDate\":\"2026-12-02 12:00\","
                + "\"summary\":\"Gao Yu 购买 Wool scarf\",\"commission\":\"+15.90\",\"commissionSource\":\"1\",\"orderId\":\"T100\"}]}");
        // A commissionType extra of 0 is sent as CommissionCalcType 0 and shows the 累计佣金 header.
        Activity records = Screen.open(CommissionDetailRecordActivity.class, new Intent().putExtra("commissionType", 0));
        Screen.until(() -> Screen.texts(records).contains("+15.90"));
        assertTrue(Screen.texts(records).toString(), Screen.texts(records).containsAll(Arrays.asList("明细记录", "累计佣金", "¥35.60",
                "[推广佣金]", "Gao Yu 购买 Wool scarf", "全部类型", "全部来源")));
        assertTrue(shop.last("ShopSupport.GetUpdateGuiderCommissionList").get("Params").contains("\"CommissionCalcType\":0"));

        // Each popup is given Screen.run(600) to appear before tapInPopup looks in it.
        Screen.tap(records, "全部类型");
        Screen.run(600);
        Screen.tapInPopup("推广佣金");
        Screen.until(() -> shop.last("ShopSupport.GetUpdateGuiderCommissionList").get("Params").contains("\"CommissionType\":\"2\""));
        Screen.run(600);
        Screen.tap(records, "全部来源");
        Screen.run(600);
        Screen.tapInPopup("门店消费");
        // CommissionSource goes as the number 2 for 门店消费, while CommissionType goes as the string
        // "2".
        Screen.until(() -> shop.last("ShopSupport.GetUpdateGuiderCommissionList").get("Params").contains("\"CommissionSource\":2"));
        // After filtering, the chosen type and source names replace 全部类型 and 全部来源 on screen.
        assertTrue(Screen.texts(records).toString(), Screen.texts(records).containsAll(Arrays.asList("推广佣金", "门店消费")));

        Screen.run(300);
        Screen.tap(records, "Gao Yu 购买 Wool scarf");
        Intent detail = org.robolectric.Shadows.shadowOf(records).getNextStartedActivity();
        assertEquals("app.valrelin.a15246.view.commission.CommissionDetailActivity", detail.getComponent().getClassName());
        assertEquals("T100", detail.getStringExtra("order_id"));
        // The row's orderId goes out as order_id, and online_or_offline is true for this row with
        // commissionSource "1".
        assertTrue(detail.getBooleanExtra("online_or_offline", false));
    }

    @Test
    public void pendingSettlementLeavesOutInvitationRewards() throws Exception {
        shop.result("ShopSupport.GetGuiderCommissionTypeList", "{\"commissionTypeList\":[{\"commissionType\":\"2\","
                + "\"commissionTypeName\":\"推广佣金\"},{\"commissionType\":\"5\",\"commissionTypeName\":\"邀请奖励\"}]}");
        shop.result("ShopSupport.GetUpdateGuiderCommissionList", "{\"total\":\"0\",\"totalCommission\":\"0.00\",\"commissionList\":[]}");
        // A commissionType extra of 1 gives the 待结算佣金 header and sends CommissionCalcType 1. The
        // empty list shows 暂无佣金记录.
        Activity records = Screen.open(CommissionDetailRecordActivity.class, new Intent().putExtra("commissionType", 1));
        Screen.until(() -> Screen.texts(records).contains("暂无佣金记录"));
        assertTrue(Screen.texts(records).toString(), Screen.texts(records).contains("待结算佣金"));
        assertTrue(shop.last("ShopSupport.GetUpdateGuiderCommissionList").get("Params").contains("\"CommissionCalcType\":1"));
        Screen.tap(records, "全部类型");
        Screen.run(600);
        // The type popup offers 推广佣金 but not 邀请奖励, even though the type list reply includes both.
        assertTrue(Screen.inPopup("推广佣金") != null && Screen.inPopup("邀请奖励") == null);
    }
}
