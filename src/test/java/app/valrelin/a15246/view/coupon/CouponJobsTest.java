package app.valrelin.a15246.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.login.LoginInfoSaver;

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
    ShopStandIn shop;

    static final String COUPONS = "{\"total\":\"2\",\"couponList\":["
            + "{\"recordId\":\"501\",\"couponCode\":\"C501\",\"couponName\":\"代金券\",\"couponType\":1,\"couponValue\":\"20\",\"remainNum\":8,\"status\":1,\"isShow\":0,\"useRangeTips\":\"满100可用\",\"effectiveTimeTips\":\"2026-12-01 ~ 2026-12-31\",\"sendStartTime\":\"2026-01-01\",\"sendEndTime\":\"2026-12-31\"},"
            + "{\"recordId\":\"502\",\"couponCode\":\"C502\",\"couponName\":\"优惠券\",\"couponType\":3,\"couponValue\":\"8.5\",\"remainNum\":0,\"status\":1,\"isShow\":0,\"useRangeTips\":\"全场可用\",\"sendStartTime\":\"2026-01-01\",\"sendEndTime\":\"2026-12-31\"}]}";

    @Before
    public void login() throws Exception {
        shop = ShopStandIn.get();
        LoginInfoSaver.saveLoginInfo(RuntimeEnvironment.getApplication(), "{\"guiderId\":12,\"guiderShopId\":3,\"guiderCode\":\"G12\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Tan's shop\",\"guiderShopNotice\":\"\",\"guiderShopBack\":\"\",\"guiderRealName\":\"Tan Wei\",\"guiderNick\":\"Wei\",\"guiderLogo\":\"\",\"businessId\":42,\"businessName\":\"Birch\",\"businessCode\":\"B42\",\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Wei\",\"isBindMobile\":1,\"mobile\":\"13900000012\",\"storeId\":5,\"storeName\":\"East\"}", "13900000012");
    }

    Activity openVouchers() throws Exception {
        shop.result("ShopSupport.GetGuiderCouponList", COUPONS);
        Activity vouchers = Screen.open(VouchersActivity.class, new Intent().putExtra("isFromMine", true));
        Screen.until(() -> Screen.texts(vouchers).contains("代金券 8张"));
        return vouchers;
    }

    @Test
    public void issueACouponToTheGuiderPage() throws Exception {
        Activity vouchers = openVouchers();
        assertTrue(Screen.texts(vouchers).containsAll(Arrays.asList("营销券", "¥20", "优惠券 0张")));
        Screen.tap(vouchers, "发放");
        Screen.tap(vouchers, "发放至说");
        Screen.until(() -> shop.last("ShopSupport.SendGuiderCoupon") != null);
        assertTrue(shop.last("ShopSupport.SendGuiderCoupon").get("Params").contains("\"CouponId\":\"501\",\"SendType\":1"));
        Screen.run(300);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void issuingACouponWithNoneLeftSaysSo() throws Exception {
        Activity vouchers = openVouchers();
        ((android.view.ViewGroup) vouchers.findViewById(R.id.rcv_voucher_list)).getChildAt(2)
                .findViewById(R.id.item_vouchers_list_send_btn).performClick();
        assertEquals("优惠券不足无法发放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void issueRecordsShowStatusAndContactTheReceiver() throws Exception {
        Activity vouchers = openVouchers();
        shop.result("ShopSupport.GetSendCouponRecordList", "{\"total\":\"2\",\"sendRecordList\":["
                + "{\"customerId\":\"301\",\"userNick\":\"Gao Lan\",\"mobile\":\"13811112222\",\"title\":\"20元代金券\",\"sendTime\":\"2026-12-01 10:00\",\"status\":\"0\"},"
                + "{\"customerId\":\"302\",\"nickName\":\"He Min\",\"mobile\":\"13933334444\",\"title\":\"20元代金券\",\"sendTime\":\"2026-12-02 10:00\",\"status\":\"2\"}]}");
        Screen.tap(vouchers, "发放记录");
        Activity records = Screen.follow(vouchers);
        Screen.until(() -> Screen.texts(records).contains("He Min"));
        assertTrue(Screen.texts(records).containsAll(Arrays.asList("Gao Lan", "未使用", "已过期")));
        Screen.tap(records, "He Min");
        assertTrue(Screen.texts(records).contains("顾客姓名：He Min"));
        Screen.tap(records, "消息");
        assertEquals("smsto:13933334444", shadowOf(records).getNextStartedActivity().getDataString());
    }

    @Test
    public void couponDetailShowsItsStoresOnTheMapAndItsGoods() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23); here.setLongitude(121.47); here.setAccuracy(10); here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        Activity vouchers = openVouchers();
        shop.result("ShopSupport.GetGuiderCouponInfo", "{\"couponId\":\"9001\",\"couponType\":1,\"couponName\":\"代金券\",\"couponValue\":\"20\",\"couponFrom\":\"Birch\",\"title\":\"指定商品可用\",\"subTitle\":\"满100可用\",\"total\":\"3\",\"startTime\":\"2026-12-01 00:00:00\",\"endTime\":\"2026-12-31 23:59:59\",\"useCouponTerminal\":2,\"useCouponTerminalTips\":\"线上线下通用\",\"couponApplicableItemType\":\"2\"}");
        shop.result("ShopSupport.GetGuiderStoreListByCouponId", "{\"storeList\":[{\"storeName\":\"Birch East\",\"address\":\"1 East Road\",\"distance\":\"1200\",\"latitude\":\"31.2304\",\"longitude\":\"121.4737\"}]}");
        Screen.tap(vouchers, "代金券 8张");
        Activity detail = Screen.follow(vouchers);
        long t0 = System.currentTimeMillis();
        for (int k = 0; k < 400 && shop.last("ShopSupport.GetGuiderCouponInfo") == null; k++) { shadowOf(lm).simulateLocation(here); Screen.run(200); }
        System.out.println("LOCATED after ms " + (System.currentTimeMillis() - t0));
        for (String x : Screen.texts(detail)) System.out.println("DETAIL " + x);
        System.out.println("CALLS " + shop.last("ShopSupport.GetGuiderCouponInfo").fields);
        detail.findViewById(R.id.limit_store_rl).performClick();
        Activity stores = Screen.follow(detail);
        Screen.until(() -> Screen.texts(stores).contains("Birch East"));
        System.out.println("STORES " + Screen.texts(stores) + shop.last("ShopSupport.GetGuiderStoreListByCouponId").fields);
        Screen.tap(stores, "Birch East");
        Activity map = Screen.follow(stores);
        Screen.run(500);
        System.out.println("MAP " + Screen.texts(map));
        Screen.tap(map, "导航");
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        java.util.List<String> t = new java.util.ArrayList<>();
        System.out.println("NAV " + pop.isShowing() + " " + ((android.widget.TextView) pop.getContentView().findViewById(R.id.no_thirdpart_map)).getText() + " vis " + pop.getContentView().findViewById(R.id.no_thirdpart_map).getVisibility());
        detail.findViewById(R.id.limit_range_rl).performClick();
        System.out.println("GOODS " + shadowOf(detail).getNextStartedActivity());
    }
}
