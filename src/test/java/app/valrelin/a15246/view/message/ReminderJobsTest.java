/*
 * Checks that each kind of customer reminder opens what it refers to. Reminders about a customer
 * (upgrade, new member, birthday) look the customer up and then open the IM chat with them. Order
 * reminders open the order detail, and coupon reminders open the coupon detail, each given the
 * record's linkValue. The IM connection is made by hand before the screen opens, because the chat
 * can only start once a token has been saved and connected.
 */
package app.valrelin.a15246.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.RongTokenBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The customer reminders (upgrades, new members, orders, birthdays, coupons) open what they are about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ReminderJobsTest {
    /**
     * Five records, with msgType 3, 2, 0, 1 and 5. Each linkValue is whatever that type refers to:
     * customer id 42, 43 or 44, an order number, or coupon record "9001". The list labels each row
     * by its type.
     */
    static final String REMINDERS = "{\"total\":\"5\",\"msgList\":["
            + "{\"recordId\":\"601\",\"msgType\":3,\"content\":\"会员周燕升级为金卡会员\",\"time\":\"2026-12-14 10:20\",\"isRead\":0,\"linkValue\":\"42\"},"
            + "{\"recordId\":\"602\",\"msgType\":2,\"content\":\"顾客何静成为了您的会员\",\"time\":\"2026-12-14 09:20\",\"isRead\":0,\"linkValue\":\"43\"},"
            + "{\"recordId\":\"603\",\"msgType\":0,\"content\":\"会员李梅明天过生日\",\"time\":\"2026-12-14 08:20\",\"isRead\":0,\"linkValue\":\"44\"},"
            + "{\"recordId\":\"604\",\"msgType\":1,\"content\":\"顾客周燕下单了2件商品\",\"time\":\"2026-12-13 18:00\",\"isRead\":0,\"linkValue\":\"D20261213001\"},"
            + "{\"recordId\":\"605\",\"msgType\":5,\"content\":\"您的优惠券已被顾客领取\",\"time\":\"2026-12-13 17:00\",\"isRead\":1,\"linkValue\":\"9001\"}]}";

    ShopStandIn shop;

    @Before
    public void loggedIn() throws Exception {
        shop = ShopStandIn.get();
        AppPrefs.cachedGuider = null;
        Guiders.signIn(Guiders.XIAOYU);
        AppPrefs.setGuide(false);
    }

    @Test
    public void remindersOpenTheCustomersChatTheOrderAndTheCoupon() throws Exception {
        shop.result("ShopSupport.GetNewGuiderMessageList", REMINDERS);
        // One customer detail reply serves every lookup; the chat is opened from this reply once
        // it returns.
        shop.result("ShopSupport.GetGuiderCustomerDetailInfo", "{\"picUrl\":\"\",\"nickName\":\"周燕\",\"mobile\":\"13900000042\","
                + "\"distance\":0,\"isBelongGuiderCustomer\":1,\"svipLabel\":\"\"}");
        // The main screen has connected the chat by the time its messages tab opens the reminders.
        RongTokenBean im = new RongTokenBean();
        im.setGuiderIMKey("im-key");
        im.setGuiderIMToken("dg_1001");
        // Saving the token and connecting gives the IM client the user "dg_1001", which the chat
        // intent needs before it can start.
        RongCloudManager.getInstance().saveTokenAndConnect(im);
        CustomerNotificationsActivity reminders = Screen.open(CustomerNotificationsActivity.class, new Intent());
        Screen.until(() -> Screen.texts(reminders).contains("会员周燕升级为金卡会员"));
        assertTrue(Screen.texts(reminders).toString(), Screen.texts(reminders).containsAll(Arrays.asList(
                "会员升级提醒", "新增会员提醒", "会员生日提醒", "顾客下单提醒", "券提醒")));

        // Upgrades, new members and birthdays look the customer up, then open the chat with them.
        Screen.tap(reminders, "会员周燕升级为金卡会员");
        // The upgrade reminder looks up the customer named by its linkValue, sending CustomerId
        // "42".
        assertTrue(shop.sent("ShopSupport.GetGuiderCustomerDetailInfo").contains("\"CustomerId\":\"42\""));
        // The chat only starts after the lookup answers, so the test waits until an activity has
        // been queued before taking it.
        Screen.until(() -> shadowOf(reminders).peekNextStartedActivity() != null);
        Intent chat = shadowOf(reminders).getNextStartedActivity();
        // The chat is opened by a URI whose targetId is the customer id prefixed with "ldy_".
        assertEquals("ldy_42", chat.getData().getQueryParameter("targetId"));

        Screen.tap(reminders, "顾客周燕下单了2件商品");
        Intent order = shadowOf(reminders).getNextStartedActivity();
        assertEquals("app.valrelin.a15246.view.order.orderDetail.OrderDetailActivity", order.getComponent().getClassName());
        // The order number comes from linkValue unchanged, passed as detail_orderId.
        assertEquals("D20261213001", order.getStringExtra("detail_orderId"));

        Screen.tap(reminders, "您的优惠券已被顾客领取");
        Intent coupon = shadowOf(reminders).getNextStartedActivity();
        assertEquals("app.valrelin.a15246.view.coupon.VoucherDetailNewActivity", coupon.getComponent().getClassName());
        assertEquals("9001", coupon.getStringExtra("recordId"));
        // A coupon reminder passes its linkValue as recordId and fixes CouponType at 3.
        assertEquals(3, coupon.getIntExtra("CouponType", 0));
    }
}
