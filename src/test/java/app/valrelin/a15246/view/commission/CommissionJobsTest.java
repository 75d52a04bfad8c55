package app.valrelin.a15246.view.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.model.javabean.order.OrderBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The commission jobs: the summary, withdrawing, the method, the records, the bank card, one order's commission. */
@RunWith(RobolectricTestRunner.class)
public class CommissionJobsTest {
    ShopStandIn shop;

    /**
     * The summary reply every commission test starts from. Tests change the method and binding
     * flags with replace, so the replaced substrings must stay exactly as written here. The 128.5
     * available is what openCommission waits to see as ¥128.50.
     */
    static final String COMMISSION = "{\"enableWithdrawCommission\":128.5,\"enableWithdrawCommissionTips\":\"已结算可提现\",\"frozenWithdrawCommission\":45,\"frozenWithdrawCommissionTips\":\"订单完成7天后结算\",\"totalWithdrawCommission\":300,\"withdrawCommissionTips\":\"每月可提现3次\",\"commissionCalculateTips\":\"按实付金额计算\",\"serverCommissionTips\":\"服务佣金\",\"spreadCommissionTips\":\"推广佣金\",\"withdrawMethod\":1,\"isBindBank\":1,\"isBindWechatInfo\":0,\"isEnableBankWithdraw\":1,\"isEnableWechatWithdraw\":1}";
    /**
     * The withdraw-info reply allows amounts from 10 to 100 and lists the bank entry, bound with a
     * 0.6% fee, and the WeChat entry, unbound. In this list withdrawMethod 1 is the bank and 2 is
     * WeChat.
     */
    static final String WITHDRAW_INFO = "{\"enableWithdrawCommission\":128.5,\"minWithdrawAmount\":10,\"maxWithdrawAmount\":100,\"withdrawTips\":\"3个工作日内到账\",\"withdrawMethodList\":["
            + "{\"withdrawMethod\":1,\"title\":\"银行卡\",\"name\":\"招商银行(8888)\",\"realName\":\"Tan Wei\",\"isBind\":true,\"costRate\":0.6,\"costRateLabel\":\"手续费0.6%\"},"
            + "{\"withdrawMethod\":2,\"title\":\"微信\",\"isBind\":false,\"wechartAuthUrl\":\"http://m.shop.example/wxauth?g=12\"}]}";

    @Before
    public void login() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.WEI);
    }

    NewMyCommissionActivity openCommission(String commission) throws Exception {
        shop.result("ShopSupport.GetGuiderCommssionfo", commission);
        NewMyCommissionActivity mine = Screen.open(NewMyCommissionActivity.class, new Intent());
        // The wait ties each open to the 128.5 in COMMISSION, so a reply with another available
        // amount would never satisfy it.
        Screen.until(() -> Screen.texts(mine).contains("¥128.50"));
        return mine;
    }

    @Test
    public void commissionSummaryShowsTheAmountsAndExplainsThemOnce() throws Exception {
        NewMyCommissionActivity mine = openCommission(COMMISSION);
        // Totals are drawn with two decimals, for example 300 as 300.00, and the withdraw tip is
        // drawn behind ". ".
        assertTrue(Screen.texts(mine).containsAll(Arrays.asList("300.00", "45.00", ". 每月可提现3次", "按实付金额计算")));
        // The explanation dialog is up on the first open and must be dismissed before the summary
        // is used.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Stripping every non-digit from the request leaves only 12, so the summary request
        // carries no number but that one.
        assertEquals("12", shop.last("ShopSupport.GetGuiderCommssionfo").get("Params").replaceAll("\\D", ""));
        Screen.tap(mine, "待结算佣金");
        assertTrue(Screen.texts(mine).contains("订单完成7天后结算"));
        ShadowDialog.getLatestDialog().dismiss();
        int shown = ShadowDialog.getShownDialogs().size();
        openCommission(COMMISSION);
        // Counting the shown dialogs before and after a second open proves that no new explanation
        // dialog appeared.
        assertEquals("the explanation shows only the first time", shown, ShadowDialog.getShownDialogs().size());
    }

    WithdrawNewActivity openWithdraw(NewMyCommissionActivity mine) throws Exception {
        shop.result("ShopSupport.GetWithdrawCommissionInfo", WITHDRAW_INFO);
        mine.findViewById(R.id.withdraw_btn).performClick();
        WithdrawNewActivity withdraw = (WithdrawNewActivity) Screen.follow(mine);
        Screen.until(() -> Screen.texts(withdraw).contains("3个工作日内到账"));
        return withdraw;
    }

    @Test
    public void withdrawToTheBankCardWithItsFee() throws Exception {
        WithdrawNewActivity withdraw = openWithdraw(openCommission(COMMISSION));
        assertTrue(Screen.texts(withdraw).containsAll(Arrays.asList("招商银行(8888)", "提现金额(手续费0.6%)")));
        Screen.type(withdraw, R.id.cash_money_et, "50");
        // The fee is 50 × 0.6% = 0.30, so 49.70 arrives. The line is drawn as soon as the amount
        // is typed, before anything is submitted.
        assertTrue(Screen.texts(withdraw).contains("额外扣除￥0.30手续费，实际到账金额￥49.70"));
        withdraw.findViewById(R.id.submit_btn).performClick();
        Screen.until(() -> Screen.texts(withdraw).contains("提现申请已提交"));
        assertTrue(shop.last("ShopSupport.SubmitWithdrawCommission").get("Params").contains("\"WithdrawMoney\":\"50\""));
    }

    @Test
    public void withdrawToWechat() throws Exception {
        NewMyCommissionActivity mine = openCommission(COMMISSION.replace("\"withdrawMethod\":1", "\"withdrawMethod\":2"));
        // The WeChat entry is marked bound with a name and the summary's method is 2, so the
        // withdrawal goes to the WeChat submit call and its reply's two tips are drawn.
        shop.result("ShopSupport.GetWithdrawCommissionInfo", WITHDRAW_INFO.replace("\"isBind\":false", "\"isBind\":true,\"name\":\"Wei\""));
        shop.result("ShopSupport.SubmitWechatWithdrawCommission", "{\"submitTips\":\"提现成功\",\"commissionEnterTips\":\"已转入微信零钱\"}");
        mine.findViewById(R.id.withdraw_btn).performClick();
        WithdrawNewActivity withdraw = (WithdrawNewActivity) Screen.follow(mine);
        Screen.until(() -> Screen.texts(withdraw).contains("Wei"));
        Screen.type(withdraw, R.id.cash_money_et, "30");
        withdraw.findViewById(R.id.submit_btn).performClick();
        Screen.until(() -> Screen.texts(withdraw).contains("已转入微信零钱"));
        assertTrue(Screen.texts(withdraw).contains("提现成功"));
        assertTrue(shop.last("ShopSupport.SubmitWechatWithdrawCommission").get("Params").contains("\"WithdrawMoney\":\"30\""));
    }

    @Test
    public void withdrawAmountRules() throws Exception {
        WithdrawNewActivity withdraw = openWithdraw(openCommission(COMMISSION));
        assertTrue("nothing typed, nothing to submit", !withdraw.findViewById(R.id.submit_btn).isEnabled());
        Screen.type(withdraw, R.id.cash_money_et, "5");
        withdraw.findViewById(R.id.submit_btn).performClick();
        Screen.run(100);
        // 5 is below minWithdrawAmount 10, so submitting only toasts the minimum with two
        // decimals.
        assertEquals("最小提现金额为10.00", ShadowToast.getTextOfLatestToast());
        Screen.type(withdraw, R.id.cash_money_et, "");
        withdraw.findViewById(R.id.money_prompt_tv).performClick();
        Screen.run(100);
        // The prompt fills in all that can be withdrawn, capped by the limit: 128.5 is available
        // but maxWithdrawAmount is 100, so the field reads 100.00.
        assertEquals("all of it, up to the limit", "100.00", ((EditText) withdraw.findViewById(R.id.cash_money_et)).getText().toString());
        // The next submit is refused with code 002, and the server's message is expected to come
        // back as the toast.
        shop.refuse("ShopSupport.SubmitWithdrawCommission", "002", "本月提现次数已用完");
        withdraw.findViewById(R.id.submit_btn).performClick();
        Screen.run(100);
        Screen.until(() -> "本月提现次数已用完".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No submit call ever carried an amount other than 100.00, so the below-minimum attempt
        // never reached the server.
        assertEquals(null, shop.calls().stream().filter(c -> c.method.equals("ShopSupport.SubmitWithdrawCommission")
                && !c.get("Params").contains("\"WithdrawMoney\":\"100.00\"")).findFirst().orElse(null));
    }

    @Test
    public void withdrawWithoutABoundCardAsksToAddOneFirst() throws Exception {
        // Method 0, no bank bound and WeChat withdrawal off leave a bank card as the only way. The
        // withdraw button then asks for a card instead of opening a screen.
        NewMyCommissionActivity mine = openCommission(COMMISSION.replace("\"withdrawMethod\":1,\"isBindBank\":1", "\"withdrawMethod\":0,\"isBindBank\":0")
                .replace("\"isEnableWechatWithdraw\":1", "\"isEnableWechatWithdraw\":0"));
        ShadowDialog.getLatestDialog().dismiss();
        mine.findViewById(R.id.withdraw_btn).performClick();
        assertTrue(Screen.texts(mine).contains("使用提现功能，需要添加一张支持提现的储蓄卡"));
        Screen.tap(mine, "添加储蓄卡");
        Intent bind = shadowOf(mine).getNextStartedActivity();
        assertEquals(BindBankCardActivity.class.getName(), bind.getComponent().getClassName());
        shadowOf(mine).receiveResult(bind, Activity.RESULT_OK, null);
        // After the card screen returns RESULT_OK, the bank withdrawal starts with the intent
        // extra method 2. In these extras 2 is the bank and 1 is WeChat, which differs from the
        // server's withdrawMethod numbering.
        assertEquals("on to the bank card withdrawal", 2, shadowOf(mine).getNextStartedActivity().getIntExtra("method", 0));
    }

    @Test
    public void chooseWechatAndAuthoriseIt() throws Exception {
        // With WeChat withdrawal enabled, no method chosen and no card bound, the withdraw button
        // opens the method chooser for a result.
        NewMyCommissionActivity mine = openCommission(COMMISSION.replace("\"withdrawMethod\":1,\"isBindBank\":1", "\"withdrawMethod\":0,\"isBindBank\":0"));
        ShadowDialog.getLatestDialog().dismiss();
        // This replace unbinds the bank entry as well, so the chooser offers binding for WeChat.
        shop.result("ShopSupport.GetWithdrawCommissionInfo", WITHDRAW_INFO.replace("\"isBind\":true", "\"isBind\":false"));
        shop.result("ShopSupport.GetWechatAuthInfo", "{\"wechartAuthUrl\":\"http://m.shop.example/wxauth?g=12\",\"shareTitle\":\"绑定提现微信\"}");
        mine.findViewById(R.id.withdraw_btn).performClick();
        Intent pick = shadowOf(mine).getNextStartedActivity();
        ActivityController<WithdrawMethodActivity> controller = Robolectric.buildActivity(WithdrawMethodActivity.class, pick).setup();
        WithdrawMethodActivity method = controller.get();
        Screen.until(() -> Screen.texts(method).contains("去绑定"));
        assertTrue(Screen.texts(method).containsAll(Arrays.asList("微信", "银行卡")));
        Screen.tap(method, "去绑定");
        Screen.until(() -> shop.last("ShopSupport.GetWechatAuthInfo") != null);
        Screen.tap(method, "分享");
        // Pausing and resuming the chooser stands for the return from sharing. That return alone
        // finishes it with a result.
        controller.pause().resume(); // back from WeChat
        assertTrue(method.isFinishing());
        // The chooser's result is handed back to the summary by hand, and the summary then opens
        // the withdrawal with method 1.
        shadowOf(mine).receiveResult(pick, shadowOf(method).getResultCode(), shadowOf(method).getResultIntent());
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(WithdrawNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WeChat", 1, next.getIntExtra("method", 0));
    }

    /**
     * Two banks and a province, city and district tree. The second province's second city has a
     * single district, so choosing that city yields a full three-part region.
     */
    static final String BANKS = "{\"bankList\":[{\"bankId\":3,\"bankName\":\"招商银行\"},{\"bankId\":5,\"bankName\":\"建设银行\"}],"
            + "\"provinceList\":[{\"name\":\"上海\",\"cityList\":[{\"name\":\"上海市\",\"districtList\":[\"黄浦区\",\"徐汇区\"]}]},"
            + "{\"name\":\"浙江\",\"cityList\":[{\"name\":\"杭州市\",\"districtList\":[\"西湖区\"]},{\"name\":\"宁波市\",\"districtList\":[\"海曙区\"]}]}]}";

    @Test
    public void bindABankCardThenSeeIt() throws Exception {
        // An empty bank-info reply means no card is bound, which the screen answers with its bind
        // prompt.
        shop.result("ShopSupport.GetGuiderBankInfo", "{}");
        shop.result("ShopSupport.GetAllBankList", BANKS);
        ActivityController<MyBindBankActivity> myCard = Robolectric.buildActivity(MyBindBankActivity.class, new Intent()).setup();
        Activity mine = myCard.get();
        Screen.until(() -> Screen.texts(mine).contains("您还未绑定银行卡，绑定后佣金可提现到银行卡"));
        mine.findViewById(R.id.go_to_bind_btn).performClick();
        Activity bind = Screen.follow(mine);
        Screen.until(() -> shop.last("ShopSupport.GetAllBankList") != null);
        Screen.run(300);
        Screen.tap(bind, "所属银行");
        // The second bank is chosen, and its bankId 5 is what goes out as BankId.
        pick(R.id.bank_wheel, "建设银行");
        Screen.tap(bind, "确定");
        // The 19 digits are typed plain and shown in groups of four, ending 901. The grouped form,
        // spaces included, is what gets submitted.
        Screen.type(bind, R.id.bank_card_no_et, "6217000012345678901");
        Screen.type(bind, R.id.bank_card_username_et, "谭伟");
        Screen.tap(bind, "点击选择所属地区");
        pick(R.id.province_wheel, "浙江");
        // Choosing the city fills in its only district, giving 浙江 宁波市 海曙区. The province and city
        // names, not codes, are sent as ProvinceCode and CityCode.
        pick(R.id.city_wheel, "宁波市");
        Screen.tap(bind, "确定");
        Screen.type(bind, R.id.bank_open_et, "宁波分行");
        assertTrue(Screen.texts(bind).containsAll(Arrays.asList("建设银行", "6217 0000 1234 5678 901", "浙江 宁波市 海曙区")));
        Screen.tap(bind, "提交绑定");
        Screen.until(() -> Screen.texts(bind).contains("银行卡绑定成功"));
        assertTrue(shop.last("ShopSupport.SubmitBindBank").get("Params").contains(
                "\"BankId\":5,\"BankCardNo\":\"6217 0000 1234 5678 901\",\"BankRealName\":\"谭伟\",\"Type\":1,\"ProvinceCode\":\"浙江\",\"CityCode\":\"宁波市\",\"BankBranchName\":\"宁波分行\""));
        Screen.tap(bind, "确定");
        assertTrue(bind.isFinishing());

        shop.result("ShopSupport.GetGuiderBankInfo", "{\"recordId\":\"88\",\"bankName\":\"建设银行\",\"bankRealName\":\"谭伟\",\"bankCardNo\":\"6217 0000 1234 5678 901\"}");
        // The new bank info is queued first, and pause and resume make the card screen ask again.
        // The card number is then drawn masked down to its last four digits, 8901.
        myCard.pause().resume();
        Screen.until(() -> Screen.texts(mine).contains("**** **** **** 8901"));
        assertTrue(Screen.texts(mine).containsAll(Arrays.asList("建设银行", "谭伟")));
    }

    @Test
    public void bindingABankCardChecksTheForm() throws Exception {
        shop.result("ShopSupport.GetAllBankList", BANKS);
        Activity bind = Screen.open(BindBankCardActivity.class, new Intent());
        Screen.until(() -> shop.last("ShopSupport.GetAllBankList") != null);
        Screen.run(300);
        // The checks run in order, one toast each: bank, card number present, card number format,
        // then region. The region picker itself also refuses to open until a bank is chosen.
        Screen.tap(bind, "提交绑定");
        assertEquals("请选择所属银行", ShadowToast.getTextOfLatestToast());
        Screen.tap(bind, "点击选择所属地区");
        assertEquals("the region waits for the bank", "请选择所属银行", ShadowToast.getTextOfLatestToast());
        Screen.tap(bind, "所属银行");
        Screen.tap(bind, "确定");
        Screen.tap(bind, "提交绑定");
        assertEquals("银行卡号不能为空~", ShadowToast.getTextOfLatestToast());
        Screen.type(bind, R.id.bank_card_no_et, "621700001234");
        Screen.type(bind, R.id.bank_card_username_et, "谭伟");
        Screen.tap(bind, "提交绑定");
        // A 12-digit number is refused as malformed, while the 16-digit one below passes on to the
        // region check.
        assertEquals("请填写正确的银行卡号", ShadowToast.getTextOfLatestToast());
        Screen.type(bind, R.id.bank_card_no_et, "6217000012345678");
        Screen.tap(bind, "提交绑定");
        assertEquals("请选择开户行所属地区", ShadowToast.getTextOfLatestToast());
        // None of the failed checks sends the bind request.
        assertEquals(null, shop.last("ShopSupport.SubmitBindBank"));
    }

    @Test
    public void withdrawRecords() throws Exception {
        NewMyCommissionActivity mine = openCommission(COMMISSION);
        ShadowDialog.getLatestDialog().dismiss();
        shop.result("ShopSupport.GetWithdrawRecordList", "{\"total\":\"2\",\"totalWithDrawMoeny\":\"300.00\",\"recordList\":["
                + "{\"withDrawMoney\":\"200.00\",\"withDrawTime\":\"2025-11-02 09:30:00\",\"withDrawStatus\":2,\"withDrawTips\":\"已到账\",\"accountType\":\"0\",\"bankName\":\"建设银行\",\"bankCardNo\":\"6217000012345678901\",\"bankRealName\":\"谭伟\",\"withDrawFeeTips\":\"手续费1.20\"},"
                + "{\"withDrawMoney\":\"100.00\",\"withDrawTime\":\"2025-12-01 10:00:00\",\"withDrawStatus\":1,\"withDrawTips\":\"审核中\",\"accountType\":\"1\",\"nick\":\"Wei\",\"orderNo\":\"WX1001\"}]}");
        Screen.tap(mine, "累计提现");
        Activity records = Screen.follow(mine);
        Screen.until(() -> Screen.texts(records).contains("审核中"));
        // A bank record (accountType 0) shows the bank, the last four digits of its card and the
        // holder. A WeChat record (accountType 1) shows its order number and nickname.
        assertTrue(Screen.texts(records).containsAll(Arrays.asList("300.00", "提现 ¥200.00", "提现账户：建设银行 尾号8901 谭伟",
                "已到账", "微信单号：WX1001", "微信：Wei")));
        assertTrue(shop.last("ShopSupport.GetWithdrawRecordList").get("Params").contains("\"PageIndex\":1,\"PageSize\":"));
    }

    static final String ORDER_COMMISSION = "{\"tid\":\"T1001\",\"incomeStatus\":\"已入账\",\"serverCommission\":12,\"spreadCommission\":3,\"customerId\":\"301\",\"customerName\":\"Gao Lan\","
            + "\"itemList\":[{\"title\":\"Linen shirt\",\"productSKU\":\"M\",\"productPrice\":199,\"num\":1,\"commission\":12}]}";

    @Test
    public void oneOrdersCommissionOpensTheOrderAndTheCustomer() throws Exception {
        shop.result("ShopSupport.GetGuiderCommissionDetail", ORDER_COMMISSION);
        // online_or_offline true makes the detail request use CommissionType 1 and the order id as
        // CommissionId.
        Activity detail = Screen.open(CommissionDetailActivity.class, new Intent().putExtra("online_or_offline", true)
                .putExtra("order_id", "T1001"));
        Screen.until(() -> Screen.texts(detail).contains("Gao Lan"));
        // serverCommission 12 and spreadCommission 3 are drawn as sales and promotion commission
        // with two decimals.
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("已入账", "销售佣金：¥12.00", "推广佣金：¥3.00", "Linen shirt")));
        assertTrue(shop.last("ShopSupport.GetGuiderCommissionDetail").get("Params").contains("\"CommissionType\":1,\"CommissionId\":\"T1001\""));
        detail.findViewById(R.id.rl_goto_order_detail).performClick();
        assertEquals("T1001", shadowOf(detail).getNextStartedActivity().getStringExtra("detail_orderId"));
        detail.findViewById(R.id.rl_goto_customer).performClick();
        // customerId arrives as the string "301" and is passed on as the int extra 301.
        assertEquals(301, shadowOf(detail).getNextStartedActivity().getIntExtra("customerId", 0));
    }

    @Test
    public void aRefundInTheRecordsShowsTheCommissionTakenBackAndOpensTheRefund() throws Exception {
        NewMyCommissionActivity mine = openCommission(COMMISSION);
        ShadowDialog.getLatestDialog().dismiss();
        shop.result("ShopSupport.GetGuiderCommissionTypeList", "{\"commissionTypeList\":[{\"commissionType\":\"1\",\"commissionTypeName\":\"销售佣金\"}]}");
        shop.result("ShopSupport.GetUpdateGuiderCommissionList", "{\"total\":\"1\",\"totalCommission\":\"88.00\",\"commissionList\":[{\"commissionType\":\"1\","
                + "\"commissionTypeName\":\"销售佣金\",\"createDate\":\"2026-12-06 12:00\",\"summary\":\"Gao Lan 退款 Linen shirt\",\"commission\":\"-15.00\","
                + "\"commissionSource\":\"1\",\"orderId\":\"T1001\",\"moneyId\":\"M6\"}]}");
        // Adding moneyId to the detail reply turns it into a refund. The same 12 and 3 are then
        // drawn negated, and the order link opens the refund screen.
        shop.result("ShopSupport.GetGuiderCommissionDetail", ORDER_COMMISSION.replace("{\"tid\"", "{\"moneyId\":\"M6\",\"tid\""));
        mine.findViewById(R.id.toolbar_record_iv).performClick();
        Activity records = Screen.follow(mine);
        Screen.until(() -> Screen.texts(records).contains("Gao Lan 退款 Linen shirt"));
        Screen.run(300);
        Screen.tap(records, "Gao Lan 退款 Linen shirt");
        Activity detail = Screen.follow(records);
        Screen.until(() -> Screen.texts(detail).contains("退款单"));
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).containsAll(Arrays.asList("查看退款单详情", "销售佣金：-¥12.00", "推广佣金：-¥3.00")));
        // Opened from a record with moneyId M6, the detail is asked for with CommissionType 0 and
        // that money id.
        assertTrue(shop.last("ShopSupport.GetGuiderCommissionDetail").get("Params").contains("\"CommissionType\":0,\"CommissionId\":\"M6\""));
        detail.findViewById(R.id.rl_goto_order_detail).performClick();
        Intent refund = shadowOf(detail).getNextStartedActivity();
        assertEquals("app.valrelin.view.order.RefundOrderDetailActivity", refund.getComponent().getClassName());
        assertEquals("M6", refund.getStringExtra("MONEY_ID"));
    }

    @Test
    public void oneOrdersPerformanceFromTheAchievementList() throws Exception {
        // archiveMent 199 is the figure drawn as 业绩：¥199.00; the rest of the reply is the order
        // commission reply.
        shop.result("ShopSupport.GetGuiderOnlineArchievementDetail", ORDER_COMMISSION.replace("{\"tid\"", "{\"archiveMent\":199,\"guiderName\":\"Wei\",\"tid\""));
        OrderBean tapped = new OrderBean();
        tapped.setTid("T1001");
        // orderDetailType 1 together with the serialized order bean gives AchievementType 1, with
        // the bean's tid as AchievementId.
        Intent intent = new Intent().putExtra("orderDetailType", 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", tapped);
        intent.putExtras(bundle);
        Activity detail = Screen.open(ArchieveCommissionDetailActivity.class, intent);
        Screen.until(() -> Screen.texts(detail).contains("Gao Lan"));
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("业绩详情", "业绩：¥199.00", "Wei", "Linen shirt")));
        assertTrue(shop.last("ShopSupport.GetGuiderOnlineArchievementDetail").get("Params").contains("\"AchievementType\":1,\"AchievementId\":\"T1001\""));
        detail.findViewById(R.id.rl_goto_order_detail).performClick();
        assertEquals("T1001", shadowOf(detail).getNextStartedActivity().getStringExtra("detail_orderId"));
    }

    /** Turns the wheel with this id, in the dialog showing, to the row that reads text. */
    static void pick(int wheelId, String text) {
        ListView wheel = (ListView) ShadowDialog.getLatestDialog().findViewById(wheelId);
        // Builds each row from the adapter to find the one showing the text, clicks that position,
        // then returns. When no row matches, the test fails with an AssertionError naming the
        // text.
        for (int i = 0; i < wheel.getAdapter().getCount(); i++) {
            View row = wheel.getAdapter().getView(i, null, wheel);
            if (Screen.withText(row, text) != null) {
                wheel.performItemClick(row, i, i);
                Screen.run(50);
                return;
            }
        }
        throw new AssertionError("no " + text + " on the wheel");
    }
}
