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
    public void explore() throws Exception {
        Activity vouchers = openVouchers();
        shop.result("ShopSupport.GetGuiderCustomerList", "{\"total\":2,\"guiderCustomerList\":[{\"customerId\":301,\"customerName\":\"Gao Lan\"},{\"customerId\":302,\"customerName\":\"He Min\"}]}");
        Screen.tap(vouchers, "发放");
        Screen.tap(vouchers, "选择顾客发放");
        Activity choose = Screen.follow(vouchers);
        Screen.run(1500);
        System.out.println("CHOOSE " + Screen.texts(choose));
    }
}
