/*
 * Drives the order screens under Robolectric on a screen 1200dp tall: online and store order
 * lists, a store order's detail, an online order's detail with its packages' logistics,
 * after-sales lists and details, a customer's consumption record, and paying an unpaid order. Each
 * test registers ShopStandIn replies, opens an activity with the extras it reads, waits on Screen
 * conditions and then checks visible texts together with recorded request parameters such as
 * DataType, OrderId, MoneyId or PackageId. Most replies are built from the ORDER string by
 * inserting extra fields before its tid key. The two helpers at the end find the pager page in
 * view and tap a row in it, because neighbouring pages hold rows with the same text.
 */
package app.valrelin.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.order.orderDetail.OrderDetailActivity;
import app.valrelin.a15246.view.order.orderList.OrdersListActivity;
import app.valrelin.view.customer.CustomerInfoNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The jobs of the order screens: order lists, an order's detail and logistics, refunds, consumption records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderJobsTest {

    /**
     * Set in logIn() before each test; replies registered on it answer the screens, and the calls
     * it recorded are read back.
     */
    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        // After this sign-in the recorded requests carry GuiderId 31, as two tests check.
        Guiders.signIn(Guiders.MEI);
    }

    /**
     * Tests insert fields with ORDER.replace("\"tid\"", fields + "\"tid\""), which works because
     * the tid key occurs once; for example adding "moneyId":"M6", gives
     * {"moneyId":"M6","tid":"T100",...}. The payment 318 is two scarves at 159.
     */
    private static final String ORDER = "{\"tid\":\"T100\",\"taobaoTradeId\":\"20261203001\",\"status\":\"待发货\","
            + "\"customerId\":\"55\",\"customerName\":\"Gao Yu\",\"createDate\":\"2026-12-03 10:20:30\",\"totalItemNum\":2,"
            + "\"payment\":318,\"storeName\":\"Store 3\",\"receiverName\":\"Gao Yu\",\"receiverMobile\":\"13900000055\","
            + "\"receiverAddress\":\"8 River Road\",\"itemList\":[{\"title\":\"Wool scarf\",\"productPrice\":159,\"num\":2,"
            + "\"productSKU\":\"grey\"}]}";

    @Test
    public void listsOnlineOrdersByStatusAndStoreOrders() throws Exception {
        // The online list, the store list and the store detail are all registered first, since the
        // tabs and the detail ask for them as the test moves on.
        shop.result("ShopSupport.GetNewGuiderAllOrderList", "{\"total\":1,\"orderList\":[" + ORDER + "]}");
        shop.result("ShopSupport.GetGuiderStoreOrderList", "{\"total\":1,\"storeOrderList\":[{\"recordId\":\"S9\","
                + "\"customerId\":\"56\",\"customerName\":\"He Jun\",\"time\":\"2026-12-01 18:00:00\",\"consumpMoney\":\"86.00\","
                + "\"itemList\":[{\"title\":\"Tea set\",\"productPrice\":86,\"itemNum\":\"1\"}]}]}");
        shop.result("ShopSupport.GetGuiderStoreOrderDetail", "{\"recordId\":\"S9\",\"customerId\":\"56\",\"customerName\":\"He Jun\","
                + "\"storeName\":\"Store 3\",\"time\":\"2026-12-01 18:00:00\",\"smallTicket\":\"TK-77\",\"consumpMoney\":\"86.00\","
                + "\"itemList\":[{\"title\":\"Tea set\",\"productPrice\":86,\"itemNum\":\"1\"}]}");
        // Tab 0 is the all-orders tab, requested with DataType 0.
        Activity orders = Screen.open(OrdersListActivity.class, new Intent().putExtra("EXTRA_ORDER_TAB_ID", 0));
        // The item count and the payment are shown together, with the amount given two decimals.
        Screen.until(() -> Screen.texts(orders).contains("共 2 件商品，订单金额：¥318.00"));
        assertTrue(Screen.texts(orders).toString(), Screen.texts(orders).containsAll(Arrays.asList("Gao Yu", "Wool scarf")));
        assertTrue(shop.last("ShopSupport.GetNewGuiderAllOrderList").get("Params").contains("\"DataType\":0"));
        Screen.tap(orders, "待发货");
        // Switching to this tab asks again with DataType 3.
        Screen.until(() -> shop.last("ShopSupport.GetNewGuiderAllOrderList").get("Params").contains("\"DataType\":3"));

        Screen.tap(orders, "门店消费");
        Screen.until(() -> Screen.texts(orders).contains("He Jun"));
        Screen.tap(orders, "He Jun");
        Activity detail = Screen.follow(orders);
        Screen.until(() -> Screen.texts(detail).contains("小票号：TK-77"));
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).containsAll(Arrays.asList("订单详情", "顾客：He Jun", "消费金额：¥86.00", "Tea set")));
        // The store detail is asked for by the recordId of the tapped row.
        assertTrue(shop.last("ShopSupport.GetGuiderStoreOrderDetail").get("Params").contains("\"RecordId\":\"S9\""));
    }

    @Test
    public void anOrderShowsItsCustomerGoodsAndEachPackagesLogistics() throws Exception {
        // Two packages make the detail show the package tip, which opens the logistics screen.
        shop.result("ShopSupport.GetGuiderOrderDetailByOrderId", ORDER.replace("\"tid\"", "\"multiPackageTips\":"
                + "\"分2个包裹发出，已发出2个\",\"multiPackageList\":[{\"packageId\":\"P1\"},{\"packageId\":\"P2\"}],\"tid\""));
        shop.result("ShopSupport.GetGuiderExpressInfoList", "{\"expressCompany\":\"Swift Express\",\"expressNo\":\"SE1001\","
                + "\"expressList\":[{\"expressInfo\":\"Left the depot\",\"expressTime\":\"2026-12-04 09:00:00\"}]}");
        Activity detail = Screen.open(OrderDetailActivity.class,
                new Intent().putExtra("detail_orderId", "T100").putExtra("isBack", false));
        // The detail shows taobaoTradeId as the order number, while requests use tid.
        Screen.until(() -> Screen.texts(detail).contains("订单编号：20261203001"));
        List<String> texts = Screen.texts(detail);
        // The order time is shown to the minute, without seconds.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("订单详情", "下单时间：2026-12-03 10:20", "下单顾客：Gao Yu",
                "Wool scarf", "共 2 件商品，实付款：¥318.00", "8 River Road", "分2个包裹发出")));
        assertTrue(shop.last("ShopSupport.GetGuiderOrderDetailByOrderId").get("Params").contains("\"OrderId\":\"T100\""));

        Screen.tap(detail, "分2个包裹发出");
        Activity logistics = Screen.follow(detail);
        Screen.until(() -> Screen.texts(logistics).contains("Left the depot"));
        assertTrue(Screen.texts(logistics).toString(), Screen.texts(logistics).containsAll(Arrays.asList("物流详情", "包裹1", "包裹2",
                "运单编号：SE1001", "信息来源：Swift Express")));
        // The logistics screen first asks for the first package's tracking.
        assertTrue(shop.last("ShopSupport.GetGuiderExpressInfoList").get("Params").contains("\"PackageId\":\"P1\""));
        Screen.tap(logistics, "包裹2");
        // Tapping the second package asks again with its PackageId.
        Screen.until(() -> shop.last("ShopSupport.GetGuiderExpressInfoList").get("Params").contains("\"PackageId\":\"P2\""));
    }

    @Test
    public void afterSalesListsReturnsAndRefundsAndOpensEach() throws Exception {
        // One row carries both goodsId and moneyId, so it appears on both the returns and the
        // refunds page.
        shop.result("ShopSupport.GetNewGuiderAllOrderList", "{\"total\":1,\"orderList\":[{\"tid\":\"T100\",\"goodsId\":\"G5\","
                + "\"moneyId\":\"M6\",\"customerName\":\"Gao Yu\",\"status\":\"退款中\",\"applyTime\":\"2026-12-05 11:00:00\","
                + "\"backMoney\":159,\"refundMoney\":159,\"itemList\":[{\"title\":\"Wool scarf\",\"productPrice\":159,\"returnNum\":1}]}]}");
        shop.result("ShopSupport.GetGuiderReturnGoodsInfoByGoodsId", "{\"tid\":\"T100\",\"goodsId\":\"G5\",\"goodsNo\":\"RG-0005\","
                + "\"returnGoodsStatus\":1,\"backMoney\":159,\"backReason\":\"Too small\",\"applyTime\":\"2026-12-05 11:00:00\","
                + "\"itemList\":[{\"title\":\"Wool scarf\",\"productPrice\":159,\"returnNum\":1}]}");
        shop.result("ShopSupport.GetGuiderRefundInfoByMoneyId", "{\"tid\":\"T100\",\"moneyId\":\"M6\",\"moneyNo\":\"RF-0006\","
                + "\"refundStatus\":3,\"refundMoney\":159,\"refundReason\":\"Wrong colour\",\"applyTime\":\"2026-12-05 11:00:00\"}");
        Activity list = Screen.open(RefundOrderListActivity.class, new Intent().putExtra("orderId", "T100"));
        Screen.until(() -> Screen.texts(list).contains("退款金额：¥159.00"));
        assertTrue(Screen.texts(list).toString(), Screen.texts(list).containsAll(Arrays.asList("售后记录", "退货单", "退款单", "Gao Yu", "Wool scarf")));
        // The first returns request is matched as a whole string: page 1 of 20 with DataType 8,
        // limited to order T100.
        assertTrue(shop.calls().toString(), shop.calls().stream().anyMatch(c -> c.method.equals("ShopSupport.GetNewGuiderAllOrderList")
                && c.get("Params").equals("{\"GuiderId\":31,\"PageIndex\":1,\"PageSize\":20,\"DataType\":8,\"OrderId\":\"T100\"}")));

        // Both pages hold a row with this name, so the tap is aimed at the page in view.
        tapIn(shownPage(list), "Gao Yu");
        Activity goods = Screen.follow(list);
        Screen.until(() -> Screen.texts(goods).contains("退货单号：RG-0005"));
        assertTrue(Screen.texts(goods).toString(), Screen.texts(goods).containsAll(Arrays.asList("退货详情", "退款金额：¥159.00", "退货原因：Too small")));

        Screen.tap(list, "退款单");
        // The pause lets the pager settle on the refunds page before shownPage looks for it.
        Screen.run(300);
        tapIn(shownPage(list), "Gao Yu");
        Activity refund = Screen.follow(list);
        Screen.until(() -> Screen.texts(refund).contains("退款单号：RF-0006"));
        assertTrue(Screen.texts(refund).toString(), Screen.texts(refund).containsAll(Arrays.asList("退款详情", "退款金额：¥159.00", "退款原因：Wrong colour")));
        // The refund detail is asked for by the row's moneyId.
        assertTrue(shop.last("ShopSupport.GetGuiderRefundInfoByMoneyId").get("Params").contains("\"MoneyId\":\"M6\""));
    }

    /** After-sales lists that the system rebuilds (as on a rotation) still ask for returns and refunds. */
    @Test
    public void afterSalesRebuiltByTheSystemKeepTheirTypes() throws Exception {
        // Built through a controller so the activity can be recreated as the system would.
        org.robolectric.android.controller.ActivityController<RefundOrderListActivity> screen = org.robolectric.Robolectric
                .buildActivity(RefundOrderListActivity.class, new Intent().putExtra("orderId", "T100")).setup();
        shop.sent("ShopSupport.GetNewGuiderAllOrderList");
        Screen.run(300);
        // Calls recorded before recreation are skipped; only the rebuilt screen's requests are
        // checked.
        int before = shop.calls().size();
        screen.recreate();
        Screen.until(() -> shop.calls().subList(before, shop.calls().size()).stream().anyMatch(c -> c.method.equals("ShopSupport.GetNewGuiderAllOrderList")));
        Screen.run(300);
        for (ShopStandIn.Call c : shop.calls().subList(before, shop.calls().size())) {
            // Every list request from the rebuilt screen must use DataType 8 or 9; calls of other
            // methods pass.
            assertTrue(c.get("Params"), !c.method.equals("ShopSupport.GetNewGuiderAllOrderList") || c.get("Params").matches(".*\"DataType\":[89],.*"));
        }
    }

    @Test
    public void aCustomersOnlineAndStoreConsumption() throws Exception {
        shop.result("ShopSupport.GetGuiderCustomerOrderList", "{\"total\":1,\"orderList\":[" + ORDER + "]}");
        shop.result("ShopSupport.GetGuiderCustomerOutlineArchievementList", "{\"total\":1,\"storeOrderList\":[{\"recordId\":\"S9\","
                + "\"storeName\":\"Store 3\",\"time\":\"2026-12-01 18:00:00\",\"smallTicket\":\"TK-77\",\"consumpMoney\":\"86\"}]}");
        // Opened with the customer's id, name, remark, mobile and picture as extras, as the
        // customer screens pass them.
        Activity record = Screen.open(CustExpenditrueRecordNewActivity.class, new Intent().putExtra("customerId", 55)
                .putExtra("nickName", "Gao Yu").putExtra("remark", "").putExtra("mobile", "13900000055").putExtra("picUrl", ""));
        Screen.until(() -> Screen.texts(record).contains("订单号：20261203001"));
        assertTrue(Screen.texts(record).toString(), Screen.texts(record).containsAll(Arrays.asList("消费记录", "Gao Yu", "线上消费",
                "门店消费", "Wool scarf", "共 2 件商品，订单金额：¥318.00")));
        // The online list is asked for by the customer id from the extras.
        assertTrue(shop.last("ShopSupport.GetGuiderCustomerOrderList").get("Params").contains("\"CustomerId\":55"));
        Screen.tap(record, "门店消费");
        Screen.until(() -> Screen.texts(record).contains("小票号：TK-77"));
        // The reply's consumpMoney "86" is shown with two decimals.
        assertTrue(Screen.texts(record).toString(), Screen.texts(record).contains("¥86.00"));
        String sent = shop.last("ShopSupport.GetGuiderCustomerOutlineArchievementList").get("Params");
        assertTrue(sent, sent.contains("\"GuiderId\":31") && sent.contains("\"CustomerId\":55"));
    }

    @Test
    public void aStorePickedOrderShowsNoReceiverAndOnePackageOpensItsTracking() throws Exception {
        // A store-picked order with one express number shows the carrier and number instead of a
        // receiver.
        shop.result("ShopSupport.GetGuiderOrderDetailByOrderId", ORDER.replace("\"tid\"", "\"storePicked\":true,"
                + "\"expressName\":\"Swift Express\",\"expressNo\":\"SE1001\",\"tid\""));
        shop.result("ShopSupport.GetGuiderExpressInfoList", "{\"expressCompany\":\"Swift Express\",\"expressNo\":\"SE1001\","
                + "\"expressList\":[{\"expressInfo\":\"Signed for\",\"expressTime\":\"2026-12-05 09:00:00\"}]}");
        Activity detail = Screen.open(OrderDetailActivity.class, new Intent().putExtra("detail_orderId", "T100"));
        Screen.until(() -> Screen.texts(detail).contains("物流单号：SE1001"));
        List<String> texts = Screen.texts(detail);
        // Neither the receiver's address nor mobile may appear.
        assertTrue(texts.toString(), texts.contains("物流方式：Swift Express") && !texts.contains("8 River Road") && !texts.contains("13900000055"));
        Screen.tap(detail, "物流单号：SE1001");
        Activity logistics = Screen.follow(detail);
        // A single shipment opens the plain logistics screen rather than a package list.
        assertEquals(LogisticsDetailActivity.class, logistics.getClass());
        Screen.until(() -> Screen.texts(logistics).contains("Signed for"));
        String sent = shop.last("ShopSupport.GetGuiderExpressInfoList").get("Params");
        // The tracking request names the order, with no PackageId.
        assertTrue(sent, sent.contains("\"OrderId\":\"T100\"") && !sent.contains("PackageId"));
    }

    @Test
    public void shippedReturnAndRefundTabsListTheirOrdersAndOpenEach() throws Exception {
        // backMoney 100 and refundMoney 59 differ, so each tab's amount shows which field it
        // displays.
        shop.result("ShopSupport.GetNewGuiderAllOrderList", "{\"total\":1,\"orderList\":[" + ORDER.replace("\"tid\"", "\"goodsId\":\"G5\","
                + "\"moneyId\":\"M6\",\"backMoney\":100,\"refundMoney\":59,\"applyTime\":\"2026-12-05 11:00:00\",\"tid\"") + "]}");
        Activity orders = Screen.open(OrdersListActivity.class, new Intent().putExtra("EXTRA_ORDER_TAB_ID", 0));
        Screen.tap(orders, "已发货");
        Screen.run(300);
        // The first tab's own load may reach the server after this one: any call counts, not only the last.
        Screen.until(() -> shop.calls().stream().anyMatch(c -> c.method.equals("ShopSupport.GetNewGuiderAllOrderList")
                && c.get("Params").contains("\"DataType\":5")));
        Screen.until(() -> Screen.withText(shownPage(orders), "共 2 件商品，订单金额：¥318.00") != null);
        tapIn(shownPage(orders), "Gao Yu");
        // A shipped order opens its detail by tid.
        assertEquals("T100", Screen.started(orders).getStringExtra("detail_orderId"));

        Screen.tap(orders, "退货单");
        Screen.run(300);
        Screen.until(() -> shop.params("ShopSupport.GetNewGuiderAllOrderList").contains("\"DataType\":8"));
        Screen.until(() -> Screen.withText(shownPage(orders), "退款金额：¥100.00") != null);
        tapIn(shownPage(orders), "Gao Yu");
        // A return opens by GOODS_ID.
        assertEquals("G5", Screen.started(orders).getStringExtra("GOODS_ID"));

        Screen.tap(orders, "退款单");
        Screen.run(300);
        Screen.until(() -> shop.params("ShopSupport.GetNewGuiderAllOrderList").contains("\"DataType\":9"));
        Screen.until(() -> Screen.withText(shownPage(orders), "退款金额：¥59.00") != null);
        tapIn(shownPage(orders), "Gao Yu");
        // A refund opens by MONEY_ID.
        assertEquals("M6", Screen.started(orders).getStringExtra("MONEY_ID"));
    }

    @Test
    public void anOrderOpensItsCustomerAndItsAfterSales() throws Exception {
        // With a moneyId alone, the detail's after-sales link opens that refund.
        shop.result("ShopSupport.GetGuiderOrderDetailByOrderId", ORDER.replace("\"tid\"", "\"moneyId\":\"M6\",\"tid\""));
        Activity detail = Screen.open(OrderDetailActivity.class, new Intent().putExtra("detail_orderId", "T100"));
        Screen.until(() -> Screen.texts(detail).contains("下单顾客：Gao Yu"));
        Screen.tap(detail, "下单顾客：Gao Yu");
        Intent customer = Screen.started(detail);
        assertEquals(CustomerInfoNewActivity.class.getName(), customer.getComponent().getClassName());
        assertEquals(55, customer.getIntExtra("customerId", 0));
        Screen.tap(detail, "详情");
        Intent refund = Screen.started(detail);
        assertEquals(RefundOrderDetailActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("M6", refund.getStringExtra("MONEY_ID"));

        // An order with several after-sales opens their list.
        shop.result("ShopSupport.GetGuiderOrderDetailByOrderId", ORDER.replace("\"tid\"", "\"moneyId\":\"M6\",\"goodsId\":\"G5\",\"afterSaleOrderType\":1,\"tid\""));
        // This broadcast makes the detail load again, picking up the new reply.
        detail.sendBroadcast(new Intent("REFRESH_ORDER_DETAIL"));
        // Exactly two detail calls confirm the reload happened before tapping again.
        Screen.until(() -> shop.calls().stream().filter(c -> c.method.equals("ShopSupport.GetGuiderOrderDetailByOrderId")).count() == 2);
        Screen.run(300);
        Screen.tap(detail, "详情");
        // With afterSaleOrderType 1 the same tap opens the after-sales list for the order instead.
        Intent afterSales = Screen.started(detail);
        assertEquals(RefundOrderListActivity.class.getName(), afterSales.getComponent().getClassName());
        assertEquals("T100", afterSales.getStringExtra("orderId"));
    }

    @Test
    public void anUnpaidOwnOrderIsPaidFromItsDetail() throws Exception {
        // orderStatus 1 with an app-made own purchase is the order the detail offers to pay.
        String unpaid = ORDER.replace("\"tid\"", "\"orderStatus\":1,\"orderFrom\":\"APP\",\"selfPurchaseOrder\":true,\"tid\"");
        shop.result("ShopSupport.GetGuiderOrderDetailByOrderId", unpaid);
        shop.result("ShopSupport.GetGuiderBusinessPayMethod", "{\"supportPayMethodList\":[{\"payMethod\":1,\"title\":\"WeChat Pay\"}]}");
        Activity detail = Screen.open(OrderDetailActivity.class, new Intent().putExtra("detail_orderId", "T100"));
        Screen.until(() -> Screen.texts(detail).contains("待付款：¥318.00"));
        Screen.click(detail.findViewById(app.valrelin.a15246.R.id.go_pay_btn));
        Activity pay = Screen.follow(detail);
        Screen.until(() -> Screen.texts(pay).contains("WeChat Pay"));
        assertTrue(Screen.texts(pay).toString(), Screen.texts(pay).containsAll(Arrays.asList("订单支付", "共购买2件商品", "¥318.00")));
        // Pay methods are asked for with taobaoTradeId, not with tid.
        assertTrue(shop.last("ShopSupport.GetGuiderBusinessPayMethod").get("Params").contains("\"OrderId\":\"20261203001\""));

        // Paid: the detail hears it, reloads and shows no pay bar.
        shop.result("ShopSupport.GetGuiderOrderDetailByOrderId", unpaid.replace("\"orderStatus\":1", "\"orderStatus\":2"));
        // The pay screen's success broadcast makes the detail reload with orderStatus 2.
        pay.sendBroadcast(new Intent("ACTION_PAY_SUCCESS"));
        Screen.until(() -> !Screen.texts(detail).contains("待付款：¥318.00"));
        // Exactly two detail calls: the first load and the one after payment.
        assertEquals(2, shop.calls().stream().filter(c -> c.method.equals("ShopSupport.GetGuiderOrderDetailByOrderId")).count());
    }

    /** The page its pager (after-sales, or online orders) has selected (the others lie beside it, out of sight). */
    private static android.view.View shownPage(Activity activity) {
        android.view.View refunds = activity.findViewById(app.valrelin.a15246.R.id.activity_orders_viewpager);
        // The after-sales screen's pager is tried first; order lists use main_vp.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) (refunds != null ? refunds : activity.findViewById(app.valrelin.a15246.R.id.main_vp));
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view lies at currentItem times (width plus page margin); with item 1,
            // width 720 and margin 0 that is left 720. No match throws AssertionError.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static void tapIn(android.view.View root, String text) {
        android.view.View view = Screen.withText(root, text);
        // Climbs from the text up to the first clickable view or to a direct child of a list,
        // whichever comes first.
        while (!view.isClickable() && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (android.view.View) view.getParent();
        }
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            // List rows are tapped through the list with their position, which runs its item
            // listener.
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        // The main looper is idled so the click's work runs before the caller checks started
        // screens.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
