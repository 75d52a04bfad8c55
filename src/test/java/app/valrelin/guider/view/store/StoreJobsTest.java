package app.valrelin.guider.view.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.view.product.GoodsMoreListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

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
        Screen.clearLeftovers();
        shop = ShopStandIn.get();
        Guiders.signIn("{\"guiderId\":7,\"guiderShopId\":70,\"guiderCode\":\"G7\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's corner\",\"guiderShopNotice\":\"Open daily\",\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Fang\",\"guiderNick\":\"Fang\",\"guiderLogo\":\"\",\"businessId\":3,\"businessName\":\"Maple\",\"businessCode\":\"B3\",\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Fang\",\"isBindMobile\":1,\"mobile\":\"13800000007\",\"storeId\":5}");
    }

    static void tapInRow(Activity activity, int position, int id) {
        Screen.row(activity, R.id.recycler_view, position).findViewById(id).performClick();
        Screen.run(300);
    }

    MyNewShopActivity openMyShop() throws Exception {
        shop.result("ShopSupport.GetGuiderShopInfo", GOODS);
        shop.result("ShopSupport.GetGuiderAllBrandList", "[{\"brandId\":\"31\",\"brandName\":\"Maple Home\"}]");
        shop.result("ShopSupport.GetGuiderItemCategoryList", "{\"firstLevelList\":[{\"firstLevelId\":\"1\",\"firstLevelName\":\"Clothing\",\"secondLevelList\":[]}]}");
        // As the promotion tab's "my shop" action opens it.
        final MyNewShopActivity my = Screen.open(MyNewShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyNewShopActivity.class));
        Screen.until(() -> Screen.texts(my).contains("Silk tie"));
        return my;
    }

    @Test
    public void myShopListsTheGoodsWithTheirCommissionAndSortsThemBySales() throws Exception {
        MyNewShopActivity my = openMyShop();
        List<String> texts = Screen.texts(my);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Wool scarf", "销售佣金：¥8.90", "推广佣金：¥2.00", "销售佣金：¥12.90")));
        // The commission rules show once, on the first visit.
        assertTrue(texts.contains("For your sales"));
        Screen.tap(my, "销量");
        Screen.until(() -> shop.last("ShopSupport.GetGuiderShopInfo").get("Params").contains("\"OrderType\\\":\\\"1\\\""));
        Screen.tap(my, "分类");
        assertTrue(Screen.texts(my).contains("Clothing"));
    }

    @Test
    public void sharingAGoodsItemOffersThePlatformsWithTheCommissionToEarn() throws Exception {
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"wxMiniProgramUserName\":\"\",\"shareCodeUrl\":\"\"}");
        MyNewShopActivity my = openMyShop();
        tapInRow(my, 0, R.id.rl_share_darensm);
        Screen.until(() -> Screen.texts(my).contains("复制链接"));
        assertTrue(Screen.texts(my).contains("分享后预计赚 ¥8.90"));
        assertTrue(shop.last("ShopSupport.GetGuiderItemDetail").get("Params").contains("\"ItemId\":\"501\""));
    }

    @Test
    public void searchingFindsTheGoodsByKeywordAndSharesThem() throws Exception {
        shop.result("ShopSupport.GetNewGuiderProduct", "{\"total\":\"1\",\"localItemListModel\":[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":89.0,\"saleNum\":12,\"serverCommission\":8.9,\"spreadCommission\":2.0}]}");
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"wxMiniProgramUserName\":\"\",\"shareCodeUrl\":\"\"}");
        // As my shop's search button opens it.
        final SearchGoodsActivity search = Screen.open(SearchGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class)
                .putExtra("shopType", 1).putExtra("shareContent", "Lin's corner"));
        Screen.type(search, R.id.search_et, "scarf");
        Screen.until(() -> shop.last("ShopSupport.GetNewGuiderProduct") != null
                && shop.last("ShopSupport.GetNewGuiderProduct").get("Params").contains("\"KeyWord\":\"scarf\""));
        Screen.until(() -> Screen.texts(search).contains("Wool scarf"));
        tapInRow(search, 0, R.id.rl_share_darensm);
        Screen.until(() -> Screen.texts(search).contains("复制链接"));
        search.findViewById(R.id.scan_iv).performClick();
        Screen.run(100);
        assertEquals(ScannerCameraActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aHomeModulesGoodsAreListedUnderItsTitle() throws Exception {
        shop.result("ShopSupport.GetGuiderModularItemList", "{\"modularTitle\":\"Best sellers\",\"total\":2,\"modularItemList\":[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"memberPrice\":89.0},{\"localItemId\":\"502\",\"title\":\"Silk tie\",\"memberPrice\":129.0}]}");
        // As the home module holders open it (PageNavigator.openGoodsMoreList).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsMoreListActivity.class).putExtra("modularId", "12");
        final Activity more = Screen.open(GoodsMoreListActivity.class, intent);
        Screen.until(() -> Screen.texts(more).contains("Silk tie"));
        assertTrue(Screen.texts(more).containsAll(Arrays.asList("Best sellers", "Wool scarf", "¥89.00")));
        assertTrue(shop.last("ShopSupport.GetGuiderModularItemList").get("Params").contains("\"ModularId\":\"12\""));
    }

    @Test
    public void theShopsNameAndNoticeAreEditedAndSaved() throws Exception {
        // As the Mine tab opens it, with the guider's own shop.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuiderShopEditActivity.class)
                .putExtra("daRenShopName", "Lin's corner").putExtra("daRenShopInfo", "Open daily")
                .putExtra("daRenShopBackPicUrl", "").putExtra("daRenShopLogoPicUrl", "");
        final GuiderShopEditActivity edit = Screen.open(GuiderShopEditActivity.class, intent);
        edit.findViewById(R.id.ll_shopname_dsedit).performClick();
        Activity name = Screen.follow(edit);
        Screen.type(name, R.id.shop_name_cet, "");
        Screen.tap(name, "保存");
        assertEquals("K店名称不能为空~", ShadowToast.getTextOfLatestToast());
        Screen.type(name, R.id.shop_name_cet, "Lin's scarves");
        Screen.tap(name, "保存");
        answer(edit, name);
        Screen.until(() -> shop.last("ShopSupport.SubmitGuiderShopInfo") != null);

        edit.findViewById(R.id.ll_shopdynamic_dsedit).performClick();
        Activity note = Screen.follow(edit);
        Screen.type(note, R.id.shop_dymic_et, "Closed on Mondays");
        Screen.tap(note, "保存");
        answer(edit, note);
        Screen.until(() -> shop.last("ShopSupport.SubmitGuiderShopInfo").get("Params").contains("Closed on Mondays"));
        String params = shop.last("ShopSupport.SubmitGuiderShopInfo").get("Params");
        assertTrue(params, params.contains("\"GuiderShopName\":\"Lin's scarves\""));
        assertTrue(Screen.texts(edit).containsAll(Arrays.asList("Lin's scarves", "Closed on Mondays")));
    }

    /** Hands the editor's result back to the screen that started it, as the system does. */
    static void answer(Activity caller, Activity editor) {
        assertTrue(editor.isFinishing());
        shadowOf(caller).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Screen.run(100);
    }

    @Test
    public void aScannedBarcodeOpensItsGoodsPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shop.result("ShopSupport.GetGuiderItemInfoByBarCode", "{\"localItemId\":\"501\"}");
        // As the workbench's scan button opens it; the camera reads a barcode.
        ScannerCameraActivity scan = Screen.open(ScannerCameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScannerCameraActivity.class));
        scan.onScanQRCodeSuccess("6901234567892");
        Screen.until(() -> shop.last("ShopSupport.GetGuiderItemInfoByBarCode") != null);
        Screen.run(500);
        assertTrue(shop.last("ShopSupport.GetGuiderItemInfoByBarCode").get("Params").contains("\"BarCode\":\"6901234567892\""));
        Intent next = shadowOf(scan).getNextStartedActivity();
        WebPageBean page = (WebPageBean) next.getSerializableExtra("WEB_PAGE_BEAN");
        assertTrue(page.getWebPageUrl(), page.getWebPageUrl().contains("/businessItemDetail?businessItemId=501"));
        assertTrue(scan.isFinishing());
    }
}
