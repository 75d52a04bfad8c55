package app.valrelin.a15246.view.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.valrelin.a15246.R;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.customerAnalysis.NewCustomerFeatureAnalysisActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

/** The data analysis screens: store data, K-store data by day, goods data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class DataJobsTest {

    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.QIAO);
        // These selection fields are static on the activity, so values left by an earlier test
        // could carry into the next one. Zero puts every test back on the seven-day range, which
        // the DateType 0 check below expects.
        WeidianAnalysisActivity.dateSelected = 0;
        WeidianAnalysisActivity.selectedYear = 0;
        WeidianAnalysisActivity.selectedMonth = 0;
    }

    @Test
    public void storeDataShowsTheWeekAndLeadsOn() throws Exception {
        shop.result("ShopSupport.GetDataAnalysisHome", "{\"totalVisitorCount\":312,\"totalOrderCount\":14,\"totalAmount\":2345.5}");
        Activity screen = Screen.open(DataAnalyzeActivity.class, new Intent(RuntimeEnvironment.getApplication(), DataAnalyzeActivity.class));
        // The amount 2345.5 is expected with two decimals, as ¥2345.50. Waiting on this text means
        // the reply has been drawn before the other figures are read.
        Screen.until(() -> Screen.texts(screen).contains("最近7天的订单总额 ¥2345.50"));
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).containsAll(Arrays.asList("七日访问量：312", "七日订单量：14")));
        // The home request must carry exactly this body, a GuiderId and nothing else.
        assertEquals("{\"GuiderId\":7}", shop.sent("ShopSupport.GetDataAnalysisHome"));

        // Each tap is checked against the next started intent before the following tap, so each
        // link's target is read in turn.
        Screen.tap(screen, "商品分析");
        assertEquals(ProductAnalysisActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Screen.tap(screen, "七日访问量：312");
        assertEquals(WeidianAnalysisActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Screen.tap(screen, "顾客特征分析");
        assertEquals(NewCustomerFeatureAnalysisActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks the month the picker shows (this month) with its 确定 button. */
    private static String[] pickThisMonth(Activity screen) {
        Screen.tap(screen, "确定");
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so in March it gives 2 and the returned month is "3". Year
        // and month come back as strings for building the expected labels and parameters.
        return new String[]{String.valueOf(now.get(Calendar.YEAR)), String.valueOf(now.get(Calendar.MONTH) + 1)};
    }

    @Test
    public void kStoreDataShowsEachDayOfTheWeekThenAChosenMonth() throws Exception {
        shop.result("ShopSupport.GetGuiderSaleAnalysis", "{\"totalVisitorCount\":\"312\",\"totalOrderCount\":\"14\","
                + "\"totalOrderAmount\":\"2345.50\",\"guiderSaleAnalysisList\":[{\"time\":\"03-01\",\"data\":40},{\"time\":\"03-02\",\"data\":52}]}");
        WeidianAnalysisActivity screen = Screen.open(WeidianAnalysisActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).containsAll(Arrays.asList("7天总访问量：312", "03-01", "40", "03-02", "52")));
        Screen.until(() -> shop.calls().size() == 3);
        assertTrue(shop.sent("ShopSupport.GetGuiderSaleAnalysis").contains("\"DateType\":0"));

        Screen.tap(screen, "最近7天");
        ((TextView) screen.mPopup.getContentView().findViewById(R.id.tv_mothdata)).performClick();
        String[] month = pickThisMonth(screen);
        Screen.until(() -> Screen.texts(screen).contains(month[1] + "月份总访问量：312"));
        assertTrue(Screen.texts(screen).contains(month[1] + "月"));
        String params = shop.sent("ShopSupport.GetGuiderSaleAnalysis");
        // This screen sends DateType 1 with the year and month as bare numbers; for example, month
        // "3" is sent as DateIndex 3.
        assertTrue(params, params.contains("\"DateType\":1,\"YearIndex\":" + month[0] + ",\"DateIndex\":" + month[1]));
    }

    @Test
    public void goodsDataSortsByViewsAndByMonth() throws Exception {
        shop.result("ShopSupport.GetGuiderItemAnalysisList", "{\"total\":1,\"itemList\":[{\"title\":\"Linen shirt\","
                + "\"picUrl\":\"\",\"promotionPrice\":129,\"totalOrderCount\":6,\"totalVisitorCount\":88,\"totalFavorCount\":9}]}");
        ProductAnalysisActivity screen = Screen.open(ProductAnalysisActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).containsAll(Arrays.asList("Linen shirt", "¥ 129.00", "6", "88", "9")));

        Screen.tap(screen, "浏览");
        // The first tap on the views header sends OrderType "1" with OrderIndex "0". A second tap
        // on the same header keeps the type and flips OrderIndex to "1".
        Screen.until(() -> shop.params("ShopSupport.GetGuiderItemAnalysisList").contains("\"OrderType\":\"1\",\"OrderIndex\":\"0\""));
        Screen.tap(screen, "浏览");
        Screen.until(() -> shop.params("ShopSupport.GetGuiderItemAnalysisList").contains("\"OrderType\":\"1\",\"OrderIndex\":\"1\""));

        Screen.tap(screen, "最近7天");
        ((TextView) screen.mPopup.getContentView().findViewById(R.id.tv_mothdata)).performClick();
        String[] month = pickThisMonth(screen);
        // The goods screen quotes every value and pads the month to two digits, so "3" becomes
        // "03". Its label reads 03月, where the per-day screen shows 3月.
        String twoDigits = month[1].length() == 1 ? "0" + month[1] : month[1];
        Screen.until(() -> shop.params("ShopSupport.GetGuiderItemAnalysisList")
                .contains("\"DateType\":\"1\",\"YearIndex\":\"" + month[0] + "\",\"DateIndex\":\"" + twoDigits + "\""));
        assertTrue(Screen.texts(screen).contains(twoDigits + "月"));
    }
}
