package app.valrelin.guider.view.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.core.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The jobs of the achievement screens: performance, its detail, the commission tiers, the ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AchievementJobsTest {

    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.MEI);
    }

    @Test
    public void myPerformanceShowsTheMonthAndTheRewardTier() throws Exception {
        // The personal figures come back as plain numbers and are expected on screen with a yuan
        // sign and two decimals. For example, monthSale 3456.7 becomes ¥3456.70 and
        // totalExcitationValue 88 becomes ¥88.00.
        shop.result("ShopSupport.GetNewGuiderArchiveInfo", "{\"daySale\":120.5,\"monthSale\":3456.7,\"ranking\":4,"
                + "\"isOpenExcitation\":1,\"currentLevelValue\":2,\"maxVIPLevel\":5,\"nextLevelExcitaion\":150.5,"
                + "\"totalExcitationValue\":88}");
        Activity screen = Screen.open(MyPerformanceActivity.class, new Intent());
        // currentLevelValue 2 is below maxVIPLevel 5, so the screen names the next tier, 2 + 1 =
        // 3, with nextLevelExcitaion 150.5 shown as 150.50. Waiting on this exact line shows the
        // reply has been bound before the texts are read.
        Screen.until(() -> Screen.texts(screen).contains("距离3级奖励还差¥150.50"));
        List<String> texts = Screen.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("4", "¥3456.70", "¥120.50", "¥88.00")));
        // The personal archive request identifies the signed-in guider by the number 31.
        assertTrue(shop.last("ShopSupport.GetNewGuiderArchiveInfo").get("Params").contains("\"GuiderId\":31"));
    }

    @Test
    public void noSalesShowsNoRankAndTheTopTierIsCongratulated() throws Exception {
        // Covers two edge cases. With ranking 0 the rank is expected as 暂无 rather than 0. With
        // currentLevelValue equal to maxVIPLevel, the remaining-amount line is replaced by the
        // top-tier message.
        shop.result("ShopSupport.GetNewGuiderArchiveInfo", "{\"daySale\":0,\"monthSale\":0,\"ranking\":0,"
                + "\"isOpenExcitation\":1,\"currentLevelValue\":5,\"maxVIPLevel\":5,\"totalExcitationValue\":300}");
        Activity screen = Screen.open(MyPerformanceActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).contains("恭喜你！已达到最高等级"));
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("暂无"));
    }

    @Test
    public void teamPerformanceShowsTheTeamSalesAndRanking() throws Exception {
        // The team tab is only expected with the three-level distribution flag set, so the flag is
        // written before the screen opens.
        AppPrefs.setThreeLevelDist(1);
        // The personal reply is still queued because the screen opens on its personal view and
        // requests it first; only monthSale is given.
        shop.result("ShopSupport.GetNewGuiderArchiveInfo", "{\"monthSale\":10}");
        // The team figures arrive as strings rather than numbers and are expected with a yuan sign
        // prefixed. guiderRangeList gives one ranking row per guider.
        shop.result("ShopSupport.GetGuiderTeamArchiveInfo", "{\"daySale\":\"35.00\",\"monthSale\":\"980.00\","
                + "\"yesterdaySale\":\"60.00\",\"total\":\"2\",\"guiderRangeList\":[{\"rangeId\":\"1\",\"guiderName\":\"Zhou Lan\","
                + "\"guiderSaleMoney\":\"600.00\"},{\"rangeId\":\"2\",\"guiderName\":\"Wu Qing\",\"guiderSaleMoney\":\"380.00\"}]}");
        Activity screen = Screen.open(MyPerformanceActivity.class, new Intent());
        Screen.tap(screen, "团队业绩");
        // Waits for the second ranking row, which is the last of the list, before reading the
        // texts.
        Screen.until(() -> Screen.texts(screen).contains("Wu Qing"));
        List<String> texts = Screen.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("¥980.00", "¥35.00", "¥60.00", "Zhou Lan", "¥600.00")));
        assertTrue(shop.last("ShopSupport.GetGuiderTeamArchiveInfo").get("Params").contains("\"GuiderId\":31"));
    }

    @Test
    public void theMonthsDetailListsOnlineAndStoreAchievementsAndOpensOne() throws Exception {
        shop.result("ShopSupport.GetNewGuiderArchiveInfo", "{\"monthSale\":10}");
        // The online list reply: total is the record count, totalOnlineAmount the sum, and each
        // order carries its tid and items. The empty picPath keeps the rows free of image URLs.
        shop.result("ShopSupport.GetGuiderOnlineArchievementList", "{\"total\":1,\"totalOnlineAmount\":\"218.5\","
                + "\"orderList\":[{\"tid\":\"T100\",\"createDate\":\"2026-12-03 10:00:00\",\"archiveMent\":218.5,"
                + "\"itemList\":[{\"title\":\"Wool scarf\",\"picPath\":\"\"}]}]}");
        // The offline list reply, used after switching tabs. Its fields are named differently:
        // totalOutlineAmount, storeOrderList, recordId and archievementType.
        shop.result("ShopSupport.GetGuiderOutlineArchievementList", "{\"total\":1,\"totalOutlineAmount\":\"99\","
                + "\"storeOrderList\":[{\"recordId\":\"R7\",\"archievementType\":\"0\",\"archievementAmount\":\"99.00\","
                + "\"customerName\":\"Gao Yu\",\"time\":\"2026-12-02 15:00:00\",\"itemList\":[{\"title\":\"Tea set\",\"picPath\":\"\"}]}]}");
        // The offline detail is queued up front, although its screen is only reached at the end of
        // the test.
        shop.result("ShopSupport.GetGuiderOutlineAchievementDetail", "{\"recordId\":\"R7\",\"archievementAmount\":\"99.00\","
                + "\"archievementType\":\"0\",\"customerId\":\"55\",\"customerName\":\"Gao Yu\",\"storeName\":\"Store 3\","
                + "\"itemList\":[{\"title\":\"Tea set\",\"productPrice\":\"99.00\",\"num\":\"1\"}]}");
        Activity performance = Screen.open(MyPerformanceActivity.class, new Intent());
        Screen.tap(performance, "业绩明细");
        Activity detail = Screen.follow(performance);
        // The header takes its count from total (1) and its amount from totalOnlineAmount "218.5",
        // shown as 218.50.
        Screen.until(() -> Screen.texts(detail).contains("本月有1笔业绩记录，总共获得业绩 ¥218.50"));
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).contains("Wool scarf"));
        // This reply is queued only now, after the list is shown, and before the tap that opens
        // the detail screen that requests it.
        shop.result("ShopSupport.GetGuiderOnlineArchievementDetail", "{\"tid\":\"T100\",\"archiveMent\":218.5,\"customerId\":\"55\","
                + "\"customerName\":\"Gao Yu\",\"itemList\":[{\"title\":\"Wool scarf\",\"productPrice\":218.5,\"num\":1}]}");
        Screen.tap(detail, "Wool scarf");
        Activity order = Screen.follow(detail);
        Screen.until(() -> Screen.texts(order).contains("业绩：¥218.50"));
        assertTrue(Screen.texts(order).toString(), Screen.texts(order).containsAll(Arrays.asList("业绩详情", "Gao Yu")));
        // The online detail is looked up by the order's tid, sent as AchievementId.
        assertTrue(shop.last("ShopSupport.GetGuiderOnlineArchievementDetail").get("Params").contains("\"AchievementId\":\"T100\""));
        // The tab is tapped on the list screen, which stays open underneath the order screen.
        Screen.tap(detail, "线下业绩");
        // The offline header pairs total 1 with totalOutlineAmount "99", which is rendered as
        // 99.00.
        Screen.until(() -> Screen.texts(detail).contains("本月有1笔线下消费记录，总共消费金额¥99.00"));
        Screen.tap(detail, "Gao Yu");
        Activity record = Screen.follow(detail);
        Screen.until(() -> Screen.texts(record).contains("业绩：¥99.00"));
        assertTrue(Screen.texts(record).toString(), Screen.texts(record).containsAll(Arrays.asList("业绩详情", "顾客：Gao Yu", "Store 3", "Tea set")));
        String sent = shop.last("ShopSupport.GetGuiderOutlineAchievementDetail").get("Params");
        // Unlike the other requests, the offline detail request spells ArchievementId and sends
        // GuiderId as the string "31" rather than a number.
        assertTrue(sent, sent.contains("\"ArchievementId\":\"R7\"") && sent.contains("\"GuiderId\":\"31\""));
    }

    @Test
    public void theRewardTiersAndTheirHistory() throws Exception {
        // Level 1 of a maximum of 2, with no nextLevelExcitaion at all. The main screen is
        // therefore expected to name tier 2 with ¥0.00 remaining.
        shop.result("ShopSupport.GetNewGuiderArchiveInfo", "{\"monthSale\":1500,\"isOpenExcitation\":1,\"currentLevelValue\":1,\"maxVIPLevel\":2}");
        // Every value in the tier reply is a string. levelTips is the sales threshold of a tier
        // and levelExcitationPercentValueStr its percentage, so "3" is expected as 3.00%.
        shop.result("ShopSupport.GetGuiderArchiveExcitation", "{\"currentLevelValue\":1,\"nextLevelExcitaion\":\"500\","
                + "\"thisMothArchiveValue\":\"1500\",\"totalExcitationValue\":\"45\",\"levelList\":[{\"levelValue\":\"1\","
                + "\"levelTips\":\"1000\",\"levelExcitationPercentValueStr\":\"3\"},{\"levelValue\":\"2\",\"levelTips\":\"2000\","
                + "\"levelExcitationPercentValueStr\":\"5\"}]}");
        shop.result("ShopSupport.GetGuiderHistoryArchive", "{\"total\":1,\"guiderHistoryArchiveList\":[{\"archiveYear\":\"2026\","
                + "\"archiveMoth\":\"11\",\"levelValue\":\"2\",\"thisMothArchiveValue\":\"2300\",\"thisMothExcitationValue\":\"115\"}]}");
        Activity performance = Screen.open(MyPerformanceActivity.class, new Intent());
        Screen.until(() -> Screen.texts(performance).contains("距离2级奖励还差¥0.00"));
        // The rewards row is opened by its view id, and the history button below is opened the
        // same way.
        performance.findViewById(app.valrelin.a15246.R.id.performance_rewards_rl).performClick();
        Activity tiers = Screen.follow(performance);
        // Unlike the main screen, the tier screen shows totalExcitationValue "45" and
        // thisMothArchiveValue "1500" as given, with no decimals added.
        Screen.until(() -> Screen.texts(tiers).contains("获得奖励：¥45"));
        List<String> texts = Screen.texts(tiers);
        // Each tier line joins the threshold and the percentage with a newline, so the whole
        // two-line text has to match.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("本月业绩：¥1500", "(距离2级奖励还差：¥500)",
                "业绩达到¥1000\n(可获3.00%提成)", "业绩达到¥2000\n(可获5.00%提成)")));
        tiers.findViewById(app.valrelin.a15246.R.id.history_btn).performClick();
        Activity history = Screen.follow(tiers);
        // The history row prints the month's sales and reward as given, in thisMothArchiveValue
        // and thisMothExcitationValue, with no yuan sign.
        Screen.until(() -> Screen.texts(history).contains("我的业绩：2300"));
        assertTrue(Screen.texts(history).toString(), Screen.texts(history).containsAll(Arrays.asList("2026年", "11月", "业绩奖励：115")));
    }

    /** The customer row of a detail the shop refused opens nothing. */
    @Test
    public void theCustomerRowOfARefusedDetailOpensNothing() throws Exception {
        // The offline detail service answers with error code "101" and its message instead of
        // data.
        shop.refuse("ShopSupport.GetGuiderOutlineAchievementDetail", "101", "记录不存在");
        // The detail screen is opened directly, with the record id and type carried in the two
        // extras.
        Activity record = Screen.open(AchievementDetailActivity.class, new Intent()
                .putExtra(AchievementDetailActivity.ACHIEVEMENT_ID_EXTRA, "R7")
                .putExtra(AchievementDetailActivity.ACHIEVEMENT_TYPE_EXTRA, "0"));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // failing before any toast is shown.
        Screen.until(() -> "记录不存在".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // Clicks the customer row while no detail has been loaded.
        record.findViewById(app.valrelin.a15246.R.id.to_customer_detail_rl).performClick();
        Screen.run(100);
        // Screen.follow gives null here, meaning the click started no activity.
        org.junit.Assert.assertNull(Screen.follow(record));
    }

    @Test
    public void theMonthsRankingOfThisStore() throws Exception {
        // ranking 2 appears on the performance screen as "2", which is also the text tapped to
        // open the ranking.
        shop.result("ShopSupport.GetNewGuiderArchiveInfo", "{\"monthSale\":800,\"ranking\":2}");
        shop.result("ShopSupport.GetGuiderArchivementRangeList", "{\"currentRange\":\"2\",\"currentSaleMoney\":\"800.00\","
                + "\"guiderName\":\"Lin Mei\",\"storeName\":\"Store 3\",\"total\":3,\"guiderRangeList\":["
                + "{\"rangeId\":\"1\",\"guiderName\":\"Zhou Lan\",\"guiderSaleMoney\":\"1200.00\"},"
                + "{\"rangeId\":\"2\",\"guiderName\":\"Lin Mei\",\"guiderSaleMoney\":\"800.00\"},"
                + "{\"rangeId\":\"3\",\"guiderName\":\"Wu Qing\",\"guiderSaleMoney\":\"450.00\"}]}");
        Activity performance = Screen.open(MyPerformanceActivity.class, new Intent());
        Screen.until(() -> Screen.texts(performance).contains("2"));
        Screen.tap(performance, "2");
        Activity ranking = Screen.follow(performance);
        Screen.until(() -> Screen.texts(ranking).contains("Wu Qing"));
        List<String> texts = Screen.texts(ranking);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("本月业绩排名", "Zhou Lan", "¥1200.00", "¥800.00", "¥450.00")));
        String sent = shop.last("ShopSupport.GetGuiderArchivementRangeList").get("Params");
        // With the default single-store build, type 1 (this store) is requested, together with the
        // guider's id.
        assertTrue(sent, sent.contains("\"GuideAchivementRankingType\":1") && sent.contains("\"GuiderId\":31"));
    }

    /** The app as built for a business with several stores: the build sets its MORE_STORE_ID. */
    private static void builtForSeveralStores() throws Exception {
        // Swaps the Resources of the application's base context, through its private mResources
        // field, for a subclass that answers MORE_STORE_ID with "3001". It must run before the
        // screen opens, because only lookups made after the swap see the new value.
        android.content.Context base = org.robolectric.RuntimeEnvironment.getApplication().getBaseContext();
        android.content.res.Resources built = base.getResources();
        java.lang.reflect.Field resources = base.getClass().getDeclaredField("mResources");
        resources.setAccessible(true);
        // The replacement is built from the same assets, display metrics and configuration, so
        // every other resource resolves as before.
        resources.set(base, new android.content.res.Resources(built.getAssets(), built.getDisplayMetrics(), built.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Only this one string id is overridden; every other id goes to the real lookup.
                return id == app.valrelin.a15246.R.string.MORE_STORE_ID ? "3001" : super.getString(id);
            }
        });
    }

    @Test
    public void severalStoresRankAllStoresAndThisStoreOnTwoTabs() throws Exception {
        // Switches the build to several stores before the ranking screen is created.
        builtForSeveralStores();
        shop.result("ShopSupport.GetGuiderArchivementRangeList", "{\"currentRange\":\"2\",\"currentSaleMoney\":\"800.00\","
                + "\"guiderName\":\"Lin Mei\",\"storeName\":\"Store 3\",\"total\":3,\"guiderRangeList\":["
                + "{\"rangeId\":\"1\",\"guiderName\":\"Zhou Lan\",\"storeName\":\"Store 1\",\"guiderSaleMoney\":\"1200.00\"},"
                + "{\"rangeId\":\"2\",\"guiderName\":\"Lin Mei\",\"storeName\":\"Store 3\",\"guiderSaleMoney\":\"800.00\"},"
                + "{\"rangeId\":\"3\",\"guiderName\":\"Wu Qing\",\"storeName\":\"Store 5\",\"guiderSaleMoney\":\"450.00\"}]}");
        // Opened directly, with no performance screen in front and no extras.
        Activity ranking = Screen.open(app.valrelin.a15246.view.achievement.ranking.PerformanceRankingActivity.class, new Intent());
        Screen.until(() -> Screen.texts(ranking).contains("Wu Qing"));
        assertTrue(Screen.texts(ranking).containsAll(Arrays.asList("全部门店", "本门店", "Store 5")));
        // With several stores the first page requests type 2, the all-stores ranking, and its rows
        // carry a storeName each.
        assertTrue(shop.last("ShopSupport.GetGuiderArchivementRangeList").get("Params").contains("\"GuideAchivementRankingType\":2"));
        // The guider's own store label is found among the children of the pager's parent view.
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) ranking.findViewById(app.valrelin.a15246.R.id.performance_ranking_vp);
        android.view.ViewGroup head = (android.view.ViewGroup) pages.getParent();
        android.view.View myStore = null;
        // The loop keeps the last child that has the guider_store_tv id. myStore stays null if no
        // child has that id.
        for (int i = 0; i < head.getChildCount(); i++) {
            myStore = head.getChildAt(i).getId() == app.valrelin.a15246.R.id.guider_store_tv ? head.getChildAt(i) : myStore;
        }
        // The own-store label is visible while the all-stores page is current.
        assertEquals(android.view.View.VISIBLE, myStore.getVisibility());
        Screen.tap(ranking, "本门店");
        // Tapping the this-store tab sends a new request with type 1.
        Screen.until(() -> shop.last("ShopSupport.GetGuiderArchivementRangeList").get("Params").contains("\"GuideAchivementRankingType\":1"));
        Screen.until(() -> java.util.Collections.frequency(Screen.texts(ranking), "Wu Qing") == 2);
        // Store names are expected only on the all-stores rows, so "Store 5" still appears once.
        assertEquals("store names on the all-stores list only", 1, java.util.Collections.frequency(Screen.texts(ranking), "Store 5"));
        // On the this-store page the own-store label is hidden.
        assertEquals(android.view.View.GONE, myStore.getVisibility());
    }

    @Test
    public void choosingAnotherRangeReloadsTheRanking() throws Exception {
        // currentRange "0" with a single row; the first request is expected to send RangeType 0.
        shop.result("ShopSupport.GetGuiderArchivementRangeList", "{\"currentRange\":\"0\",\"total\":1,\"guiderRangeList\":["
                + "{\"rangeId\":\"1\",\"guiderName\":\"Zhou Lan\",\"guiderSaleMoney\":\"1200.00\"}]}");
        Activity ranking = Screen.open(app.valrelin.a15246.view.achievement.ranking.PerformanceRankingActivity.class, new Intent());
        Screen.until(() -> Screen.texts(ranking).contains("Zhou Lan"));
        assertTrue(shop.last("ShopSupport.GetGuiderArchivementRangeList").get("Params").contains("\"RangeType\":0"));
        // Opens the range chooser by its current label and picks the online option from the popup.
        Screen.tap(ranking, "全部业绩");
        Screen.tapInPopup("线上业绩");
        // Picking the option reloads the ranking with RangeType 1, and the chooser then shows the
        // picked label.
        Screen.until(() -> shop.last("ShopSupport.GetGuiderArchivementRangeList").get("Params").contains("\"RangeType\":1"));
        assertTrue(Screen.texts(ranking).toString(), Screen.texts(ranking).contains("线上业绩"));
    }
}
