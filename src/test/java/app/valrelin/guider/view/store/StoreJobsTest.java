/*
 * Drives the guider's shop, goods and scanner screens under Robolectric, each opened with the
 * extras its caller uses. The tall w400dp-h2400dp screen lets lists lay out all their rows at
 * once. The @Before method clears leftovers and signs in guider 7, whose store 5 shows up later in
 * shared links. openMyShop primes shop info, brands and categories, then waits for the last goods
 * row. tapInRow, tapRowInDialog and answer perform clicks and hand back results the way the system
 * would. app builds a package record, and picture writes a bitmap to a cache file for gallery
 * results.
 */
package app.valrelin.guider.view.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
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
    /**
     * Two goods. The first row's sales commission 8.90 is also the amount its share sheet says the
     * guider will earn. serverCommissionTips is the rule text expected on the first visit.
     */
    static final String GOODS = "{\"shopName\":\"Lin's corner\",\"shopType\":1,\"total\":2,\"commissionCalculateTips\":\"Paid on delivery\",\"serverCommissionTips\":\"For your sales\",\"spreadCommissionTips\":\"For shares\",\"list\":["
            + "{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":\"89.00\",\"saleNum\":12,\"serverCommission\":\"8.90\",\"spreadCommission\":\"2.00\",\"picUrl\":\"\"},"
            + "{\"localItemId\":\"502\",\"title\":\"Silk tie\",\"price\":\"129.00\",\"saleNum\":3,\"serverCommission\":\"12.90\",\"spreadCommission\":\"0\",\"picUrl\":\"\"}]}";

    ShopStandIn shop;

    @Before
    public void login() throws Exception {
        Screen.clearLeftovers();
        shop = ShopStandIn.get();
        // Guider id 7 and storeId 5 from this profile reappear in the short-link request as
        // guideId=7 and storeId=5.
        Guiders.signIn("{\"guiderId\":7,\"guiderShopId\":70,\"guiderCode\":\"G7\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's corner\",\"guiderShopNotice\":\"Open daily\",\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Fang\",\"guiderNick\":\"Fang\",\"guiderLogo\":\"\",\"businessId\":3,\"businessName\":\"Maple\",\"businessCode\":\"B3\",\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Fang\",\"isBindMobile\":1,\"mobile\":\"13800000007\",\"storeId\":5}");
    }

    /**
     * Screen.row gives the row view at position in recycler_view. Running 300 ms lets the click's
     * follow-up work finish before the caller checks anything.
     */
    static void tapInRow(Activity activity, int position, int id) {
        Screen.row(activity, R.id.recycler_view, position).findViewById(id).performClick();
        Screen.run(300);
    }

    MyNewShopActivity openMyShop() throws Exception {
        // A single first-level category with no second levels, enough for the category dialog to
        // show.
        return openMyShop("{\"firstLevelList\":[{\"firstLevelId\":\"1\",\"firstLevelName\":\"Clothing\",\"secondLevelList\":[]}]}");
    }

    MyNewShopActivity openMyShop(String categories) throws Exception {
        shop.result("ShopSupport.GetGuiderShopInfo", GOODS);
        shop.result("ShopSupport.GetGuiderAllBrandList", "[{\"brandId\":\"31\",\"brandName\":\"Maple Home\"}]");
        shop.result("ShopSupport.GetGuiderItemCategoryList", categories);
        // As the promotion tab's "my shop" action opens it.
        final MyNewShopActivity my = Screen.open(MyNewShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyNewShopActivity.class));
        // Waiting for the second item's title ensures the whole goods list has loaded.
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
        // OrderType sits inside a JSON value that is itself a quoted string, so its quotes show up
        // backslash-escaped in the recorded Params. Tapping sales asks for OrderType 1.
        Screen.until(() -> shop.last("ShopSupport.GetGuiderShopInfo").get("Params").contains("\"OrderType\\\":\\\"1\\\""));
        Screen.tap(my, "分类");
        assertTrue(Screen.texts(my).contains("Clothing"));
    }

    @Test
    public void theBrandDrawerPagesInBrandsThatFillWholePages() throws Exception {
        StringBuilder brands = new StringBuilder("{\"brandList\":[");
        // Builds 40 brands named Brand 1 to Brand 40. They are wrapped in a brandList object here,
        // while openMyShop passes a bare array.
        for (int i = 1; i <= 40; i++) {
            brands.append(i > 1 ? "," : "").append("{\"brandId\":\"").append(i).append("\",\"brandName\":\"Brand ").append(i).append("\"}");
        }
        shop.result("ShopSupport.GetGuiderAllBrandList", brands + "]}");
        shop.result("ShopSupport.GetGuiderShopInfo", GOODS);
        final MyNewShopActivity my = Screen.open(MyNewShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyNewShopActivity.class));
        Screen.until(() -> Screen.texts(my).contains("Silk tie"));
        // The drawer's grid shows its first 20 brands whole; reaching its end brings in the next 20.
        android.widget.GridView grid = my.findViewById(R.id.activity_goods_second_right_gv);
        // Selecting the last loaded brand, index 19 of the first 20, reaches the end of the grid
        // and loads the next page. Afterwards the count is 40 and item 39 is Brand 40.
        grid.setSelection(grid.getAdapter().getCount() - 1);
        Screen.run(300);
        assertEquals(40, grid.getAdapter().getCount());
        assertEquals("Brand 40", ((app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean) grid.getAdapter().getItem(39)).getBrandName());
    }

    /** Taps the row of the list (a ListView) in the dialog shown last that shows text. */
    static void tapRowInDialog(String text) {
        // Climbs from the view showing text to the child whose parent is an AdapterView. If none
        // exists, view turns null and the loop throws. The position is taken from the list itself,
        // so the item click carries the matching id.
        View view = Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        Screen.run(100);
    }

    @Test
    public void choosingACategoryReloadsTheGoodsOfIt() throws Exception {
        MyNewShopActivity my = openMyShop("{\"firstLevelList\":["
                + "{\"firstLevelId\":\"1\",\"firstLevelName\":\"Clothing\",\"isThirdLevel\":1,\"secondLevelList\":[{\"secondLevelId\":\"11\",\"secondLevelName\":\"Scarves\",\"thirdLevelList\":[{\"thirdLevelId\":\"111\",\"thirdLevelName\":\"Wool scarves\"}]}]},"
                + "{\"firstLevelId\":\"2\",\"firstLevelName\":\"Shoes\",\"isThirdLevel\":0,\"secondLevelList\":[]}]}");
        // A first level without second levels is taken as a whole.
        Screen.tap(my, "分类");
        // Shoes has no second levels, so picking it and then the all-goods entry sends
        // FirstCategoryId 2. The category button then shows Shoes.
        tapRowInDialog("Shoes");
        Screen.tap(my, "全部商品");
        Screen.until(() -> shop.last("ShopSupport.GetGuiderShopInfo").get("Params").contains("FirstCategoryId\\\":\\\"2\\\""));
        assertEquals("Shoes", ((TextView) my.findViewById(R.id.classify_tv)).getText().toString());
        // A third level carries its second level with it.
        Screen.tap(my, "Shoes");
        tapRowInDialog("Clothing");
        Screen.tap(my, "Wool scarves");
        Screen.until(() -> shop.last("ShopSupport.GetGuiderShopInfo").get("Params").contains("ThirdCategoryId\\\":\\\"111\\\""));
        String params = shop.last("ShopSupport.GetGuiderShopInfo").get("Params");
        // Choosing the third level sends its first level 1 and second level 11 ahead of
        // ThirdCategoryId 111.
        assertTrue(params, params.contains("{\\\"FirstCategoryId\\\":\\\"1\\\",\\\"SecondCategoryId\\\":\\\"11\\\""));
        assertEquals("Wool scarves", ((TextView) my.findViewById(R.id.classify_tv)).getText().toString());
        // "All" drops the category again.
        Screen.tap(my, "Wool scarves");
        Screen.tap(my, "全部");
        // After all is chosen, the request is expected to carry an empty FirstCategoryId and the
        // label to reset.
        Screen.until(() -> shop.last("ShopSupport.GetGuiderShopInfo").get("Params").contains("FirstCategoryId\\\":\\\"\\\""));
        assertEquals("全部分类", ((TextView) my.findViewById(R.id.classify_tv)).getText().toString());
    }

    @Test
    public void sharingAGoodsItemOffersThePlatformsWithTheCommissionToEarn() throws Exception {
        // Empty mini-program name and share-code address. The share sheet still opens with its
        // copy-link entry.
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"wxMiniProgramUserName\":\"\",\"shareCodeUrl\":\"\"}");
        MyNewShopActivity my = openMyShop();
        tapInRow(my, 0, R.id.rl_share_darensm);
        Screen.until(() -> Screen.texts(my).contains("复制链接"));
        assertTrue(Screen.texts(my).contains("分享后预计赚 ¥8.90"));
        // Row 0 is item 501, so the detail request asks for ItemId 501.
        assertTrue(shop.last("ShopSupport.GetGuiderItemDetail").get("Params").contains("\"ItemId\":\"501\""));
    }

    /**
     * Fills packageName on both the PackageInfo and its ApplicationInfo, so the shadow package
     * manager can install the record.
     */
    static android.content.pm.PackageInfo app(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void aGoodsItemIsSharedBySmsWithItsShortLinkAndAsItsPoster() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Installing this package makes its share option available to the share sheet.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app("com.tencent.mm"));
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"wxMiniProgramUserName\":\"\",\"shareCodeUrl\":\"\",\"title\":\"Wool scarf\",\"memberPrice\":89.0}");
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://s.shop.example/g501\"}");
        MyNewShopActivity my = openMyShop();
        tapInRow(my, 0, R.id.rl_share_darensm);
        Screen.until(() -> Screen.texts(my).contains("短信"));
        Screen.tap(my, "短信");
        Screen.until(() -> shadowOf(my).peekNextStartedActivity() != null);
        // The SMS body is the title followed directly by the short link, with nothing between
        // them.
        assertEquals("Wool scarfhttp://s.shop.example/g501", shadowOf(my).getNextStartedActivity().getStringExtra("sms_body"));
        String asked = shop.last("ShopSupport.GetGuiderShortUrl").get("Params");
        // The short link is asked for item 501, guide 7 and store 5, with platformId 8 for SMS.
        assertTrue(asked, asked.contains("businessItemId=501&guideId=7&storeId=5") && asked.contains("platformId=8"));

        // A second share of the row within a second (of the wall clock) is dropped.
        Thread.sleep(1000);
        tapInRow(my, 0, R.id.rl_share_darensm);
        Screen.until(() -> Screen.texts(my).contains("海报"));
        Screen.tap(my, "海报");
        // The goods poster shows the item's own title and price.
        Screen.until(() -> Screen.texts(my).contains("¥89.00"));
        // The poster's detail request carries MiniAppType 4. The price 89.0 is shown with two
        // decimals.
        assertTrue(shop.last("ShopSupport.GetGuiderItemDetail").get("Params").contains("\"MiniAppType\":4"));
        // The poster goes out as a picture (to the stand-in, which has no WeChat to reach).
        Screen.tap(my, "微信");
        Screen.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchingFindsTheGoodsByKeywordAndSharesThem() throws Exception {
        shop.result("ShopSupport.GetNewGuiderProduct", "{\"total\":\"1\",\"localItemListModel\":[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":89.0,\"saleNum\":12,\"serverCommission\":8.9,\"spreadCommission\":2.0}]}");
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"wxMiniProgramUserName\":\"\",\"shareCodeUrl\":\"\"}");
        // As my shop's search button opens it.
        final SearchGoodsActivity search = Screen.open(SearchGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class)
                .putExtra("shopType", 1).putExtra("shareContent", "Lin's corner"));
        // The first load ends before the guider types; a refresh still running would ignore the typing.
        Screen.until(() -> shop.last("ShopSupport.GetNewGuiderProduct") != null && !search.mRefreshLayout.isRefreshing());
        Screen.type(search, R.id.search_et, "scarf");
        // Waits for a request that carries the typed keyword, not just any request, since the
        // first load was already recorded.
        Screen.until(() -> shop.last("ShopSupport.GetNewGuiderProduct") != null
                && shop.last("ShopSupport.GetNewGuiderProduct").get("Params").contains("\"KeyWord\":\"scarf\""));
        Screen.until(() -> Screen.texts(search).contains("Wool scarf"));
        tapInRow(search, 0, R.id.rl_share_darensm);
        Screen.until(() -> Screen.texts(search).contains("复制链接"));
        // The scan icon on the search screen starts the scanner.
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
        // The modularId extra 12 goes to the server as ModularId.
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
        // An empty name is refused with a toast and nothing is finished, so the same editor is
        // typed into again.
        Screen.type(name, R.id.shop_name_cet, "");
        Screen.tap(name, "保存");
        assertEquals("K店名称不能为空~", ShadowToast.getTextOfLatestToast());
        Screen.type(name, R.id.shop_name_cet, "Lin scarves");
        Screen.tap(name, "保存");
        // The editor's result must reach the shop editor before that screen submits anything.
        answer(edit, name);
        Screen.until(() -> shop.last("ShopSupport.SubmitGuiderShopInfo") != null);

        edit.findViewById(R.id.ll_shopdynamic_dsedit).performClick();
        Activity note = Screen.follow(edit);
        Screen.type(note, R.id.shop_dymic_et, "Closed on Mondays");
        Screen.tap(note, "保存");
        answer(edit, note);
        Screen.until(() -> shop.last("ShopSupport.SubmitGuiderShopInfo").get("Params").contains("Closed on Mondays"));
        String params = shop.last("ShopSupport.SubmitGuiderShopInfo").get("Params");
        // The second submit, made for the notice, still carries the new name, so the two edits
        // accumulate.
        assertTrue(params, params.contains("\"GuiderShopName\":\"Lin scarves\""));
        assertTrue(Screen.texts(edit).containsAll(Arrays.asList("Lin scarves", "Closed on Mondays")));
    }

    /** bitmap in a picture file, as the gallery hands one back. */
    static java.io.File picture(String name, android.graphics.Bitmap bitmap) throws java.io.IOException {
        // Written into the app's cache directory. PNG is lossless, so the quality of 100 has no
        // effect on it.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void theShopsLogoFromTheGalleryIsCroppedUploadedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain 60 by 60 picture in one colour, enough for the upload to carry more than 100
        // characters of image data.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        java.io.File file = picture("logo.png", photo);
        // The upload answers with two addresses. The shop info submitted afterwards uses the half
        // one.
        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/logo7-h.jpg\",\"all\":\"http://img.shop.example/logo7.jpg\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuiderShopEditActivity.class)
                .putExtra("daRenShopName", "Lin's corner").putExtra("daRenShopInfo", "Open daily")
                .putExtra("daRenShopBackPicUrl", "http://img.shop.example/back7.jpg").putExtra("daRenShopLogoPicUrl", "");
        final GuiderShopEditActivity edit = Screen.open(GuiderShopEditActivity.class, intent);
        edit.findViewById(R.id.ll_shoplogo_dsedit).performClick();
        Screen.tap(edit, "从相册选择");
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(edit);
        // Delivers the gallery pick to the request the edit screen started, with the file's Uri as
        // data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        // The cropper writes its square where it was asked to.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Copies the picture to the output Uri the crop request named, as a cropper would, before
        // reporting success.
        java.nio.file.Files.copy(file.toPath(), new java.io.File(output.getPath()).toPath());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        Screen.until(() -> shop.last("ShopSupport.SubmitGuiderShopInfo") != null);
        assertTrue(shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("ImageData").length() > 100);
        // PicType 0 is what the logo upload sends.
        assertEquals("0", shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("PicType"));
        // The logo goes with the address it got; the background the shop had stays.
        String params = shop.last("ShopSupport.SubmitGuiderShopInfo").get("Params");
        assertTrue(params, params.contains("logo7-h.jpg") && params.contains("back7.jpg") && params.contains("\"GuiderShopName\":\"Lin's corner\""));
    }

    @Test
    public void aCodeInAGalleryPictureOpensItsGoodsPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shop.result("ShopSupport.GetGuiderItemInfoByBarCode", "{\"localItemId\":\"502\"}");
        // Encodes the barcode digits as a 200 by 200 QR code. Each set module becomes a black
        // pixel and the rest white, so the scanner can decode the file.
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode("6901234567892", com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        java.io.File file = picture("code.png", bitmap);
        ScannerCameraActivity scan = Screen.open(ScannerCameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScannerCameraActivity.class));
        Screen.click(scan.findViewById(R.id.photo_iv));
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(scan);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        Screen.until(() -> shop.last("ShopSupport.GetGuiderItemInfoByBarCode") != null);
        Screen.run(500);
        assertTrue(shop.last("ShopSupport.GetGuiderItemInfoByBarCode").get("Params").contains("\"BarCode\":\"6901234567892\""));
        // The decoded code is looked up by BarCode, and the returned item 502 ends up in the web
        // page's detail address.
        WebPageBean page = (WebPageBean) shadow.getNextStartedActivity().getSerializableExtra("WEB_PAGE_BEAN");
        assertTrue(page.getWebPageUrl(), page.getWebPageUrl().contains("/businessItemDetail?businessItemId=502"));
    }

    /** Hands the editor's result back to the screen that started it, as the system does. */
    static void answer(Activity caller, Activity editor) {
        // The editor must have finished first. Its original intent, result code and data are then
        // delivered to the caller, which receiveResult matches by that intent.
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
        // Calls the scanner's success callback directly, as a camera read would.
        scan.onScanQRCodeSuccess("6901234567892");
        Screen.until(() -> shop.last("ShopSupport.GetGuiderItemInfoByBarCode") != null);
        Screen.run(500);
        assertTrue(shop.last("ShopSupport.GetGuiderItemInfoByBarCode").get("Params").contains("\"BarCode\":\"6901234567892\""));
        Intent next = shadowOf(scan).getNextStartedActivity();
        WebPageBean page = (WebPageBean) next.getSerializableExtra("WEB_PAGE_BEAN");
        assertTrue(page.getWebPageUrl(), page.getWebPageUrl().contains("/businessItemDetail?businessItemId=501"));
        // After a successful lookup the scanner opens the goods page for item 501 and finishes
        // itself.
        assertTrue(scan.isFinishing());
    }

    /** A gallery picture that comes back to a scanner the system rebuilt is still read. */
    @Test
    public void aPictureComingBackToARebuiltScannerIsStillRead() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An all-white picture holds no code, so reading it must end with the not-found toast
        // rather than a lookup.
        android.graphics.Bitmap blank = android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        java.io.File file = picture("blank.png", blank);
        ScannerCameraActivity scan = Screen.open(ScannerCameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScannerCameraActivity.class));
        // This instance's photo button was never tapped (234 is the screen's gallery request code).
        scan.onActivityResult(234, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        Screen.until(() -> "没有找到二维码或条形码".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
