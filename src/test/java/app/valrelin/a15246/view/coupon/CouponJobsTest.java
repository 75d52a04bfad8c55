/*
 * Drives the guider's coupon screens under Robolectric, starting from VouchersActivity loaded with
 * COUPONS. From there the tests follow taps into the history tab, issuing, issue records, and a
 * coupon's detail with its stores, map and goods, plus one customer's coupon list. Server replies
 * are registered on ShopStandIn before the screen that asks for them is opened or tapped. The
 * recorded calls are then read back to check the request parameters. Tests that need a position
 * call deviceAt first, so a GPS fix exists before any screen looks for one.
 */
package app.valrelin.a15246.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.sdk.location.LocationHelper;
import app.valrelin.guider.view.store.GoodsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The coupon jobs: browse, issue, records, details with stores and goods, one customer's coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {
    /**
     * Fetched fresh in login before every test; tests both register replies on it and read back
     * the calls the screens made.
     */
    ShopStandIn shop;

    /**
     * Two coupons for the voucher list: record 501 with remainNum 8 renders as "代金券 8张", and
     * record 502 with remainNum 0 renders as "优惠券 0张". That zero count is what the no-stock
     * issuing test relies on.
     */
    static final String COUPONS = "{\"total\":\"2\",\"couponList\":["
            + "{\"recordId\":\"501\",\"couponCode\":\"C501\",\"couponName\":\"代金券\",\"couponType\":1,\"couponValue\":\"20\",\"remainNum\":8,\"status\":1,\"isShow\":0,\"useRangeTips\":\"满100可用\",\"effectiveTimeTips\":\"2026-12-01 ~ 2026-12-31\",\"sendStartTime\":\"2026-01-01\",\"sendEndTime\":\"2026-12-31\"},"
            + "{\"recordId\":\"502\",\"couponCode\":\"C502\",\"couponName\":\"优惠券\",\"couponType\":3,\"couponValue\":\"8.5\",\"remainNum\":0,\"status\":1,\"isShow\":0,\"useRangeTips\":\"全场可用\",\"sendStartTime\":\"2026-01-01\",\"sendEndTime\":\"2026-12-31\"}]}";

    /**
     * Runs before each test, so every test starts signed in as Guiders.WEI with a current
     * ShopStandIn.
     */
    @Before
    public void login() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.WEI);
    }

    /**
     * Shared opening for most tests: the list reply is set first because the screen requests it as
     * it opens, and the method returns only once the first coupon row has rendered.
     */
    Activity openVouchers() throws Exception {
        shop.result("ShopSupport.GetGuiderCouponList", COUPONS);
        Activity vouchers = Screen.open(VouchersActivity.class, new Intent().putExtra("isFromMine", true));
        // The text joins couponName and remainNum, e.g. "代金券" plus 8 gives "代金券 8张", so seeing it
        // means record 501's row is bound.
        Screen.until(() -> Screen.texts(vouchers).contains("代金券 8张"));
        return vouchers;
    }

    @Test
    public void issueACouponToTheGuiderPage() throws Exception {
        Activity vouchers = openVouchers();
        // "¥20" comes from couponValue "20" of record 501, and "优惠券 0张" is record 502 with
        // remainNum 0.
        assertTrue(Screen.texts(vouchers).containsAll(Arrays.asList("营销券", "¥20", "优惠券 0张")));
        Screen.until(() -> Screen.texts(vouchers).contains("发放"));
        Screen.tap(vouchers, "发放");
        Screen.tap(vouchers, "发放至说");
        // Waits for the send request to be recorded, because the tap on the popup option is
        // handled after the click returns.
        Screen.until(() -> shop.last("ShopSupport.SendGuiderCoupon") != null);
        // CouponId is the list row's recordId 501, and SendType 1 goes with the "发放至说" option
        // picked above.
        assertTrue(shop.last("ShopSupport.SendGuiderCoupon").get("Params").contains("\"CouponId\":\"501\",\"SendType\":1"));
        // Advances the main looper so the success toast raised after the reply has been posted
        // before it is read.
        Screen.run(300);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHistoryTabListsPastCouponsToLookAtOnly() throws Exception {
        Activity vouchers = openVouchers();
        Screen.tap(vouchers, "历史");
        // Page index 1 of the ViewPager is the history tab; index 0 is the current list.
        assertEquals(1, ((android.support.v4.view.ViewPager) vouchers.findViewById(R.id.vp_vouchers_detail)).getCurrentItem());
        // The history page makes its own list request; waiting for one with CouponType 1 ensures
        // its data is on the way before its view is searched.
        Screen.until(() -> shop.calls().stream().anyMatch(c -> c.method.equals("ShopSupport.GetGuiderCouponList")
                && c.get("Params").contains("\"CouponType\":1")));
        android.view.View history = null;
        // Keeps the view of the last VouchersListHisFragment among the activity's fragments; if
        // none were attached, history stays null and the next lookup throws.
        for (android.support.v4.app.Fragment page : ((android.support.v4.app.FragmentActivity) vouchers).getSupportFragmentManager().getFragments()) {
            history = page instanceof VouchersListHisFragment ? page.getView() : history;
        }
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) history.findViewById(R.id.rcv_voucher_list);
        // Waits until the RecyclerView has bound position 0, since binding happens after the reply
        // arrives.
        Screen.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Screen.withText(row, "代金券 8张") != null);
        // History rows carry no issue button, while the expired marker on the next line is shown
        // instead.
        assertEquals("nothing to issue", android.view.View.GONE, row.findViewById(R.id.item_vouchers_list_send_btn).getVisibility());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.item_vouchers_list_overdue_iv).getVisibility());
        row.performClick();
        // The row click must start VoucherDetailNewActivity with the row's recordId, here 501 from
        // COUPONS.
        Intent detail = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(VoucherDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("recordId"));
    }

    @Test
    public void issuingACouponWithNoneLeftSaysSo() throws Exception {
        Activity vouchers = openVouchers();
        // This lookup finds the current page's list, as the ViewPager still sits on page 0.
        android.view.ViewGroup list = vouchers.findViewById(R.id.rcv_voucher_list);
        // Child index 2 is used as coupon 502's row, the one with remainNum 0. Waiting for more
        // than two children keeps getChildAt(2) from returning null before layout.
        Screen.until(() -> list.getChildCount() > 2);
        list.getChildAt(2).findViewById(R.id.item_vouchers_list_send_btn).performClick();
        // The refusal is raised straight from the click with no server call, so the toast is
        // checked without waiting.
        assertEquals("优惠券不足无法发放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void issueRecordsShowStatusAndContactTheReceiver() throws Exception {
        Activity vouchers = openVouchers();
        // The reply is set before tapping the records link so the newly opened records screen
        // receives it. The first record names its customer by userNick and the second by nickName,
        // and both must show. Status "0" renders "未使用" and "2" renders "已过期".
        shop.result("ShopSupport.GetSendCouponRecordList", "{\"total\":\"2\",\"sendRecordList\":["
                + "{\"customerId\":\"301\",\"userNick\":\"Gao Lan\",\"mobile\":\"13811112222\",\"title\":\"20元代金券\",\"sendTime\":\"2026-12-01 10:00\",\"status\":\"0\"},"
                + "{\"customerId\":\"302\",\"nickName\":\"He Min\",\"mobile\":\"13933334444\",\"title\":\"20元代金券\",\"sendTime\":\"2026-12-02 10:00\",\"status\":\"2\"}]}");
        Screen.tap(vouchers, "发放记录");
        Activity records = Screen.follow(vouchers);
        // The second record's name appearing shows the whole reply was bound.
        Screen.until(() -> Screen.texts(records).contains("He Min"));
        assertTrue(Screen.texts(records).containsAll(Arrays.asList("Gao Lan", "未使用", "已过期")));
        Screen.tap(records, "He Min");
        // Tapping a record expands or shows that customer's details on the same screen, prefixed
        // with "顾客姓名：".
        assertTrue(Screen.texts(records).contains("顾客姓名：He Min"));
        Screen.tap(records, "消息");
        // "消息" opens an SMS intent built from the tapped record's mobile, 13933334444 for the
        // second record.
        assertEquals("smsto:13933334444", shadowOf(records).getNextStartedActivity().getDataString());
    }

    /** The device knows where it is (GPS on, one fix), and the guider allowed location. */
    static void deviceAt(double latitude, double longitude) {
        // Must run first so any listener left registered by an earlier screen is dropped before
        // the new fix is simulated.
        LocationHelper.stopLocation(); // as a screen that located does when it closes
        // Both fine and coarse are granted, so whichever permission the screens check, they find
        // it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Stamps the fix with the current time, so it carries a recent timestamp rather than zero.
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager delivers this fix to registered listeners and keeps it as the
        // GPS last-known location.
        shadowOf(manager).simulateLocation(here);
    }

    @Test
    public void couponDetailShowsItsStoresTheMapAndTheGoods() throws Exception {
        // Sets the fix before any screen opens, so the store list and map have a device position
        // to use.
        deviceAt(31.23, 121.47);
        PackageInfo mapApp = new PackageInfo();
        mapApp.packageName = "com.autonavi.minimap";
        // Adds a map app package to the shadow package manager before the navigation popup is
        // built, so its map entry at the end of the store walk has something to launch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mapApp);
        Activity vouchers = openVouchers();
        // The detail's own couponId 9001 differs from the list recordId 501, letting the test tell
        // which id each later request or Intent carries.
        shop.result("ShopSupport.GetGuiderCouponInfo", "{\"couponId\":\"9001\",\"couponType\":1,\"couponName\":\"代金券\",\"couponValue\":\"20\",\"couponFrom\":\"Birch\",\"title\":\"指定商品可用\",\"subTitle\":\"满100可用\",\"total\":\"3\",\"startTime\":\"2026-12-01 00:00:00\",\"endTime\":\"2026-12-31 23:59:59\",\"useCouponTerminal\":2,\"useCouponTerminalTips\":\"线上线下通用\",\"couponApplicableItemType\":\"2\"}");
        shop.result("ShopSupport.GetGuiderStoreListByCouponId", "{\"storeList\":[{\"storeName\":\"Birch East\",\"address\":\"1 East Road\",\"distance\":\"1200\",\"latitude\":\"31.2304\",\"longitude\":\"121.4737\"}]}");
        Screen.tap(vouchers, "代金券 8张");
        Activity detail = Screen.follow(vouchers);
        // "20元" is built from couponValue "20"; waiting for it means the detail reply has been
        // bound.
        Screen.until(() -> Screen.texts(detail).contains("20元"));
        // The period text joins the date parts of startTime and endTime with "-", giving
        // "2026-12-01-2026-12-31", and "3家" comes from total "3".
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("2026-12-01-2026-12-31", "指定商品可用", "3家")));
        // The detail request is keyed by the tapped row's recordId 501, not by the couponId in the
        // reply.
        assertTrue(shop.last("ShopSupport.GetGuiderCouponInfo").get("Params").contains("\"CouponId\":\"501\""));

        detail.findViewById(R.id.limit_store_rl).performClick();
        Activity stores = Screen.follow(detail);
        Screen.until(() -> Screen.texts(stores).contains("Birch East"));
        assertTrue(Screen.texts(stores).contains("1 East Road"));
        // The store list request also uses 501, the id the detail screen was opened with.
        assertTrue(shop.last("ShopSupport.GetGuiderStoreListByCouponId").get("Params").contains("\"CouponId\":\"501\""));
        Screen.tap(stores, "Birch East");
        Activity map = Screen.follow(stores);
        assertTrue(Screen.texts(map).containsAll(Arrays.asList("Birch East", "1 East Road")));
        Screen.tap(map, "导航");
        // The navigation choices appear in a popup window, so the option is clicked inside the
        // latest popup's content view rather than in the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gaode_map).performClick();
        Intent navigate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The navigation URI carries the store's own coordinates 31.2304 and 121.4737 from the
        // store reply, not the device fix of 31.23 and 121.47.
        assertTrue(navigate.getDataString(), navigate.getDataString().contains("lat=31.2304&lon=121.4737"));

        detail.findViewById(R.id.limit_range_rl).performClick();
        // The goods list is opened with the couponId 9001 from the detail reply under the key
        // "recordId".
        Intent goods = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("9001", goods.getStringExtra("recordId"));
    }

    @Test
    public void oneCustomersCouponsNowAndPast() throws Exception {
        deviceAt(31.23, 121.47);
        // A single current coupon, record 7001, for customer 301; its value 15 renders as "¥15" in
        // the list.
        shop.result("ShopSupport.GetCustomerCouponList", "{\"total\":\"1\",\"couponList\":[{\"recordId\":\"7001\",\"couponName\":\"代金券\",\"couponType\":1,\"couponValue\":\"15\",\"remainNum\":1,\"status\":0,\"effectiveTimeTips\":\"2026-12-01 ~ 2026-12-31\"}]}");
        // storeList holds one store at distance "800", which the detail turns into the
        // nearest-store distance line.
        shop.result("ShopSupport.GetCustomerCouponDetail", "{\"couponId\":\"9002\",\"couponType\":1,\"couponValue\":\"15\",\"couponFrom\":\"Birch\",\"totalStoreNum\":2,\"storeList\":[{\"distance\":\"800\"}],\"useCouponTerminal\":1}");
        // customerId is passed as an int extra, while the requests carry it as the string "301".
        Activity coupons = Screen.open(VouchersCustomerActivity.class, new Intent().putExtra("customerId", 301).putExtra("VOUCHER_LIST_TYPE", 2));
        Screen.until(() -> Screen.texts(coupons).contains("¥15"));
        int now = 0;
        int past = 0;
        // Counts list requests for customer 301 by their Type parameter: Type 0 for current
        // coupons, Type 1 for past ones.
        for (ShopStandIn.Call call : shop.calls()) {
            if (call.method.equals("ShopSupport.GetCustomerCouponList") && call.get("Params").contains("\"CustomerId\":\"301\"")) {
                now += call.get("Params").contains("\"Type\":0") ? 1 : 0;
                past += call.get("Params").contains("\"Type\":1") ? 1 : 0;
            }
        }
        // Compared as one string so a failure shows both counts at once; "1 1" means each list was
        // requested exactly once.
        assertEquals("current and history lists of customer 301", "1 1", now + " " + past);
        Screen.tap(coupons, "¥15");
        Activity detail = Screen.follow(coupons);
        Screen.until(() -> Screen.texts(detail).contains("15元"));
        // The 800 is the first store's distance field, shown in metres.
        assertTrue(Screen.texts(detail).contains("最近门店距离您800m以内"));
        // The detail request carries the customer, the tapped record 7001, and the deviceAt fix of
        // 121.47 and 31.23 as numbers.
        assertTrue(shop.last("ShopSupport.GetCustomerCouponDetail").get("Params").contains("\"CustomerId\":\"301\",\"RecordId\":\"7001\",\"Longitude\":121.47,\"Latitude\":31.23"));
    }
}
