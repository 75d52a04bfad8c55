package app.valrelin.guider.view.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.login.LoginInfoSaver;
import app.valrelin.a15246.view.product.GoodsMoreListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The guider's K-store and goods (areas 2.16) and the scanner (2.17), each screen opened as its
 * caller opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class StoreJobsTest {
    static final String GOODS = "{\"shopName\":\"Lin's corner\",\"shopType\":1,\"total\":2,\"commissionCalculateTips\":\"Paid on delivery\",\"serverCommissionTips\":\"For your sales\",\"spreadCommissionTips\":\"For shares\",\"list\":["
            + "{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":\"89.00\",\"saleNum\":12,\"serverCommission\":\"8.90\",\"spreadCommission\":\"2.00\",\"picUrl\":\"\"},"
            + "{\"localItemId\":\"502\",\"title\":\"Silk tie\",\"price\":\"129.00\",\"saleNum\":3,\"serverCommission\":\"12.90\",\"spreadCommission\":\"0\",\"picUrl\":\"\"}]}";

    ShopStandIn shop;

    @Before
    public void login() throws Exception {
        shop = ShopStandIn.get();
        LoginInfoSaver.saveLoginInfo(RuntimeEnvironment.getApplication(), "{\"guiderId\":7,\"guiderShopId\":70,\"guiderCode\":\"G7\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's corner\",\"guiderShopNotice\":\"Open daily\",\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Fang\",\"guiderNick\":\"Fang\",\"guiderLogo\":\"\",\"businessId\":3,\"businessName\":\"Maple\",\"businessCode\":\"B3\",\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Fang\",\"isBindMobile\":1,\"mobile\":\"13800000007\",\"storeId\":5}", "13800000007");
    }

    static void dump(String tag, Activity a, ShopStandIn shop) {
        System.out.println(tag + ": " + Screen.texts(a) + " toast=" + ShadowToast.getTextOfLatestToast());
        for (ShopStandIn.Call c : shop.calls()) System.out.println("   CALL " + c.method + " " + c.fields);
    }

    @Test
    public void myShop() throws Exception {
        shop.result("ShopSupport.GetGuiderShopInfo", GOODS);
        shop.result("ShopSupport.GetGuiderAllBrandList", "[{\"brandId\":\"31\",\"brandName\":\"Maple Home\"}]");
        shop.result("ShopSupport.GetGuiderItemCategoryList", "{\"firstLevelList\":[{\"firstLevelId\":\"1\",\"firstLevelName\":\"Clothing\",\"secondLevelList\":[]}]}");
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"wxMiniProgramUserName\":\"\",\"shareCodeUrl\":\"\"}");
        final MyNewShopActivity my = Screen.open(MyNewShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyNewShopActivity.class));
        Screen.until(() -> Screen.texts(my).contains("Silk tie"));
        dump("MY", my, shop);
        Screen.tap(my, "销量");
        Screen.run(1000);
        dump("MY2", my, shop);
        RecyclerView list = (RecyclerView) my.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_share_darensm).performClick();
        Screen.run(1500);
        dump("MY3", my, shop);
    }

    @Test
    public void search() throws Exception {
        shop.result("ShopSupport.GetNewGuiderProduct", "{\"total\":\"1\",\"localItemListModel\":[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":89.0,\"saleNum\":12,\"serverCommission\":8.9,\"spreadCommission\":2.0}]}");
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"wxMiniProgramUserName\":\"\",\"shareCodeUrl\":\"\"}");
        final SearchGoodsActivity search = Screen.open(SearchGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class)
                .putExtra("shopType", 1).putExtra("shareContent", "Lin's corner"));
        Screen.run(1000);
        dump("SEARCH", search, shop);
        Screen.type(search, R.id.search_et, "scarf");
        Screen.run(1500);
        dump("SEARCH2", search, shop);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycler_view);
        System.out.println("ROW " + Screen.texts(search));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_share_darensm).performClick();
        Screen.run(1500);
        dump("SEARCH3", search, shop);
    }

    @Test
    public void couponGoods() throws Exception {
        final GoodsListActivity goods = Screen.open(GoodsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("secondTitle", "Over 199").putExtra("recordId", "801").putExtra("useCouponTerminal", 1)
                .putExtra("isApplicableItem", "2").putExtra("ticketDetail", "ticketDetail"));
        Screen.run(1500);
        dump("GOODSLIST", goods, shop);
    }

    @Test
    public void moduleGoods() throws Exception {
        shop.result("ShopSupport.GetGuiderModularItemList", "{\"modularTitle\":\"Best sellers\",\"total\":2,\"modularItemList\":[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"memberPrice\":89.0},{\"localItemId\":\"502\",\"title\":\"Silk tie\",\"memberPrice\":129.0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsMoreListActivity.class).putExtra("modularId", "12");
        final GoodsMoreListActivity more = Screen.open(GoodsMoreListActivity.class, intent);
        Screen.run(1500);
        dump("MORE", more, shop);
    }

    @Test
    public void shopEdit() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuiderShopEditActivity.class)
                .putExtra("daRenShopName", "Lin's corner").putExtra("daRenShopInfo", "Open daily")
                .putExtra("daRenShopBackPicUrl", "").putExtra("daRenShopLogoPicUrl", "");
        final GuiderShopEditActivity edit = Screen.open(GuiderShopEditActivity.class, intent);
        dump("EDIT", edit, shop);
        edit.findViewById(R.id.ll_shopname_dsedit).performClick();
        Intent nameIntent = shadowOf(edit).peekNextStartedActivityForResult().intent;
        final Activity name = Screen.follow(edit);
        dump("NAME", name, shop);
        Screen.type(name, R.id.shop_name_cet, "Lin's scarves");
        Screen.tap(name, "保存");
        shadowOf(edit).receiveResult(nameIntent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        Screen.run(1000);
        dump("EDIT2", edit, shop);
        edit.findViewById(R.id.ll_shopdynamic_dsedit).performClick();
        Intent noteIntent = shadowOf(edit).peekNextStartedActivityForResult().intent;
        final Activity note = Screen.follow(edit);
        Screen.type(note, R.id.shop_dymic_et, "Closed on Mondays");
        Screen.tap(note, "保存");
        shadowOf(edit).receiveResult(noteIntent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        Screen.run(1000);
        dump("EDIT3", edit, shop);
    }

    @Test
    public void scanner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final ScannerCameraActivity scan = Screen.open(ScannerCameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScannerCameraActivity.class));
        dump("SCAN", scan, shop);
        shop.result("ShopSupport.GetGuiderItemInfoByBarCode", "{\"localItemId\":\"501\"}");
        scan.onScanQRCodeSuccess("6901234567892");
        Screen.run(1500);
        dump("SCAN2", scan, shop);
        Intent next = shadowOf(scan).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next == null ? "" : next.getExtras().get("WEB_PAGE_BEAN")) + scan.isFinishing());
    }
}
