/*
 * Exercises shop decoration: the module list in DecorateHomeActivity and the editors it opens for
 * the shop sign, goods modules and coupon modules. Each test sets the server replies, opens the
 * list or an editor directly, acts through taps, drags or typed text, and checks the request's
 * Params plus what the list shows afterwards. Editors started for a result are handed back to
 * their caller with answer, and rows are reached by position with row, tapIn, tapRow and tapInRow.
 * The sign editor's image path runs through a gallery result, the crop screen and an upload whose
 * returned address is saved with the sign.
 */
package app.valrelin.a15246.view.microshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.microshop.coupon.ChoiceCouponActivity;
import app.valrelin.a15246.view.microshop.coupon.EditCouponActivity;
import app.valrelin.a15246.view.microshop.decorate.DecorateHomeActivity;
import app.valrelin.a15246.view.microshop.goodsmodule.GoodsModuleActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Shop decoration: the module list of DecorateHomeActivity, as MainFragment's
 * "decorate" menu opens it, and the module editors it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DecorateJobsTest {
    /**
     * Three modules, in list order: a sign (type 1, id 11), a goods module (type 2, id 12) with
     * one good, and a group-deal module (type 3, id 13). Row positions 0, 1 and 2 follow this
     * order; modularStyle comes once as a number and once as a string.
     */
    static final String MODULES = "{\"homeDataList\":["
            + "{\"modularId\":\"11\",\"modularType\":1,\"modularStyle\":1,\"modularDataList\":[{\"shopName\":\"Lin's corner\",\"shopNotice\":\"New scarves in\",\"shopBack\":\"http://img.shop.example/back7.jpg\",\"isShowShopInfo\":\"1\"}]},"
            + "{\"modularId\":\"12\",\"modularType\":2,\"modularStyle\":1,\"modularTitle\":\"Best sellers\",\"modularDataList\":[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":\"89.00\"}]},"
            + "{\"modularId\":\"13\",\"modularType\":3,\"modularStyle\":\"1\",\"modularTitle\":\"Team deals\",\"modularDataList\":[{\"groupId\":\"71\",\"title\":\"Tea set\",\"groupNum\":\"3\",\"groupPrice\":59.0,\"price\":99.0}]}]}";

    /**
     * Replies set here only answer calls made after they are set, which is why some tests set an
     * editor's reply before opening the editor.
     */
    ShopStandIn shop;

    @Before
    public void login() throws Exception {
        // Earlier tests' activities are cleared so follow picks up only screens this test starts.
        Screen.clearLeftovers();
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.FANG);
    }

    DecorateHomeActivity openDecorate() throws Exception {
        return openDecorate(MODULES);
    }

    DecorateHomeActivity openDecorate(String modules) throws Exception {
        // The list is loaded when the screen starts, so its reply has to be in place before open.
        shop.result("ShopSupport.GetMicroShopList", modules);
        final DecorateHomeActivity home = Screen.open(DecorateHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DecorateHomeActivity.class));
        // "Tea set" belongs to the last module, so once it shows, all three rows are bound and can
        // be reached by position.
        Screen.until(() -> Screen.texts(home).contains("Tea set"));
        return home;
    }

    static View row(Activity activity, int position) {
        // Position counts rows of recycler_view, one row per module in the reply's order.
        return Screen.row(activity, R.id.recycler_view, position);
    }

    static void tapIn(Activity activity, int position, int id) {
        tapInRow(activity, R.id.recycler_view, position, id);
    }

    @Test
    public void movingAModuleUpSendsItsNewPlaceAndReordersTheList() throws Exception {
        DecorateHomeActivity home = openDecorate();
        // Moving row 2 (module 13) up sends its own id as ReRangeModularId and the id of the
        // module it passes, 12, as ModularId. Afterwards its good must be listed above the scarf.
        tapIn(home, 2, R.id.tv_up);
        Screen.until(() -> shop.last("ShopSupport.ReRangeModularData") != null);
        Screen.run(500);
        String params = shop.last("ShopSupport.ReRangeModularData").get("Params");
        assertTrue(params, params.contains("\"ReRangeModularId\":\"13\"") && params.contains("\"ModularId\":\"12\""));
        List<String> texts = Screen.texts(home);
        assertTrue(texts.toString(), texts.indexOf("Tea set") < texts.indexOf("Wool scarf"));
    }

    @Test
    public void deletingAModuleAsksFirstThenRemovesIt() throws Exception {
        DecorateHomeActivity home = openDecorate();
        // Delete first shows a confirmation; the request and the removal only happen after the
        // confirm button is tapped.
        tapIn(home, 2, R.id.tv_delete);
        assertTrue(Screen.texts(home).contains("确定要删除该模块？"));
        Screen.tap(home, "确定");
        Screen.until(() -> shop.last("ShopSupport.DeleteMicroShopModularData") != null);
        Screen.run(500);
        assertTrue(shop.last("ShopSupport.DeleteMicroShopModularData").get("Params").contains("\"ModularId\":\"13\""));
        assertFalse(Screen.texts(home).contains("Tea set"));
        // Success is also reported by a toast, which is checked after the list update.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void insertingAModuleOpensTheChosenEditorBelowTheTappedOne() throws Exception {
        DecorateHomeActivity home = openDecorate();
        // Insert on row 1 (module 12) opens a chooser dialog, and item 1 leads to the coupon
        // picker. The tapped row's id travels as modularId, which the new module later sends as
        // BelowModularId.
        tapIn(home, 1, R.id.tv_insert);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChoiceCouponActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("newModule", false));
        assertEquals("12", next.getStringExtra("modularId"));
    }

    @Test
    public void editingTheShopSignSavesItAndShowsItInTheList() throws Exception {
        DecorateHomeActivity home = openDecorate();
        tapIn(home, 0, R.id.tv_edit);
        final Activity signs = Screen.follow(home);
        assertTrue(Screen.texts(signs).contains("New scarves in"));
        // The save reply sets isShowShopInfo to "0"; the list rebuilds the sign from this reply,
        // which is why the notice disappears from it.
        shop.result("ShopSupport.ModifyDecorationModularData", "{\"modularId\":\"11\",\"modularType\":\"1\",\"modularDataList\":[{\"shopName\":\"Lin's corner\",\"shopNotice\":\"New scarves in\",\"shopBack\":\"http://img.shop.example/back7.jpg\",\"isShowShopInfo\":\"0\"}]}");
        // Hiding the shop info changes the IsShowShopInfo value that is sent when done is tapped,
        // to "0".
        Screen.tap(signs, "隐藏");
        Screen.tap(signs, "完成");
        Screen.until(() -> shop.last("ShopSupport.ModifyDecorationModularData") != null);
        Screen.run(500);
        String params = shop.last("ShopSupport.ModifyDecorationModularData").get("Params");
        assertTrue(params, params.contains("\"ModularId\":\"11\"") && params.contains("\"IsShowShopInfo\":\"0\""));
        assertTrue(signs.isFinishing());
        // The list takes the saved sign: its name and notice are hidden now.
        assertFalse(Screen.texts(home).contains("New scarves in"));
    }

    /** Hands the editor's result back to the screen that started it, as the system does. */
    static void answer(Activity caller, Activity editor) {
        // Only a finishing editor has a final result; the result code and intent are passed back
        // with the editor's own intent as the request.
        assertTrue(editor.isFinishing());
        shadowOf(caller).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Running the looper for 100 ms lets the caller handle the result before the next step.
        Screen.run(100);
    }

    @Test
    public void theSignsNameAndNoticeAreEditedAndSavedWithIt() throws Exception {
        // The sign editor is opened directly with the extras the list would pass; name and notice
        // are changed through their own sub-editors.
        shop.result("ShopSupport.ModifyDecorationModularData", "{\"modularId\":\"11\",\"modularType\":\"1\",\"modularDataList\":[{\"shopName\":\"Lin scarves\",\"shopNotice\":\"Closed on Mondays\",\"shopBack\":\"http://img.shop.example/back7.jpg\",\"isShowShopInfo\":\"1\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroShopSignsActivity.class)
                .putExtra(MicroShopSignsActivity.MODULAR_ID, "11").putExtra(MicroShopSignsActivity.DA_REN_SHOP_NAME, "Lin's corner")
                .putExtra(MicroShopSignsActivity.DA_REN_SHOP_INFO, "New scarves in")
                .putExtra(MicroShopSignsActivity.DA_REN_SHOP_BACK_PIC_URL, "http://img.shop.example/back7.jpg")
                .putExtra(MicroShopSignsActivity.SHOW_SHOP_INFO, 1);
        final MicroShopSignsActivity signs = Screen.open(MicroShopSignsActivity.class, intent);
        Screen.click(signs.findViewById(R.id.shop_name_tv));
        // Each sub-editor opens filled with the current value and returns the new one through
        // answer.
        Activity name = Screen.follow(signs);
        assertTrue(Screen.texts(name).contains("Lin's corner"));
        Screen.type(name, R.id.shop_name_cet, "Lin scarves");
        Screen.tap(name, "保存");
        answer(signs, name);
        Screen.click(signs.findViewById(R.id.shop_notice_tv));
        Activity notice = Screen.follow(signs);
        assertTrue(Screen.texts(notice).contains("New scarves in"));
        Screen.type(notice, R.id.shop_dymic_et, "Closed on Mondays");
        Screen.tap(notice, "保存");
        answer(signs, notice);
        // The header preview shows them as well.
        assertEquals("Lin scarves", ((android.widget.TextView) signs.findViewById(R.id.head_shop_name_tv)).getText().toString());
        assertEquals("Closed on Mondays", ((android.widget.TextView) signs.findViewById(R.id.head_shop_notice_tv)).getText().toString());
        Screen.tap(signs, "完成");
        Screen.until(() -> shop.last("ShopSupport.ModifyDecorationModularData") != null);
        String params = shop.last("ShopSupport.ModifyDecorationModularData").get("Params");
        // The save must carry the new name and notice along with the unchanged background address.
        assertTrue(params, params.contains("Lin scarves") && params.contains("Closed on Mondays") && params.contains("back7.jpg"));
        Screen.until(signs::isFinishing);
    }

    @Test
    public void editingAGoodsModuleOpensItWithItsGoodsAndTheSavedOneReplacesIt() throws Exception {
        DecorateHomeActivity home = openDecorate();
        // The reply lists the good at 79.00 instead of 89.00, so the "¥79.00" that is checked
        // proves the list took the saved module from the reply.
        shop.result("ShopSupport.ModifyItemModularData", "{\"modularId\":\"12\",\"modularType\":\"2\",\"modularStyle\":\"1\",\"modularTitle\":\"Best sellers\",\"modularDataList\":[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":\"79.00\"}]}");
        tapIn(home, 1, R.id.tv_edit);
        final Activity module = Screen.follow(home);
        assertEquals(GoodsModuleActivty.class, module.getClass());
        assertTrue(Screen.texts(module).contains("Wool scarf"));
        Screen.tap(module, "完成");
        Screen.until(() -> shop.last("ShopSupport.ModifyItemModularData") != null);
        Screen.run(500);
        String params = shop.last("ShopSupport.ModifyItemModularData").get("Params");
        // The goods list goes inside Params as an escaped JSON string, so each item shows up as
        // {\"itemId\":\"501\"} in the recorded text.
        assertTrue(params, params.contains("\"ModularId\":\"12\"") && params.contains("{\\\"itemId\\\":\\\"501\\\"}"));
        assertTrue(module.isFinishing());
        assertTrue(Screen.texts(home).contains("¥79.00"));
    }

    /** Drags row a of list by a long press, down until it passes row b, and lets go (as a finger does). */
    static void drag(RecyclerView list, View a, View b) {
        // The gesture starts at the centre of row a and ends one pixel below row b's bottom. With
        // 100 px rows, for example, it moves in 25 px steps, each followed by 50 ms of looper
        // time.
        float x = a.getLeft() + a.getWidth() / 2f;
        float y = a.getTop() + a.getHeight() / 2f;
        float to = b.getBottom() + 1;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger stays down past the long-press timeout, plus 100 ms, before any move, so the
        // list takes the gesture as a drag rather than a scroll.
        Screen.run(ViewConfiguration.getLongPressTimeout() + 100);
        for (float at = y; at <= to; at += a.getHeight() / 4f) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, at, 0));
            Screen.run(50);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        Screen.run(500);
    }

    @Test
    public void aGoodsModulesGoodsAreDraggedIntoOrderAndRemoved() throws Exception {
        // The goods module is given three goods (501, 502 and 503) by replacing its one-item list
        // in MODULES.
        DecorateHomeActivity home = openDecorate(MODULES.replace("[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":\"89.00\"}]",
                "[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":\"89.00\"},{\"localItemId\":\"502\",\"title\":\"Silk tie\",\"price\":\"129.00\"},"
                        + "{\"localItemId\":\"503\",\"title\":\"Felt hat\",\"price\":\"59.00\"}]"));
        tapIn(home, 1, R.id.tv_edit);
        final Activity module = Screen.follow(home);
        Screen.run(300);
        RecyclerView goods = module.findViewById(R.id.goods_rv);
        // Row 0 is the module's settings; the scarf is dragged below the tie.
        drag(goods, Screen.row(module, R.id.goods_rv, 1), Screen.row(module, R.id.goods_rv, 2));
        List<String> texts = Screen.texts(module);
        assertTrue(texts.toString(), texts.indexOf("Silk tie") < texts.indexOf("Wool scarf"));
        tapInRow(module, R.id.goods_rv, 3, R.id.delete_tv);
        assertFalse(Screen.texts(module).contains("Felt hat"));
        Screen.tap(module, "完成");
        Screen.until(() -> shop.last("ShopSupport.ModifyItemModularData") != null);
        String params = shop.last("ShopSupport.ModifyItemModularData").get("Params");
        // The saved order is tie then scarf, and the deleted hat is left out: [502, 501].
        assertTrue(params, params.contains("[{\\\"itemId\\\":\\\"502\\\"},{\\\"itemId\\\":\\\"501\\\"}]"));
    }

    @Test
    public void sharingTheShopOffersThePlatformsAndCopiesTheLink() throws Exception {
        DecorateHomeActivity home = openDecorate();
        Screen.tap(home, "分享");
        assertTrue(Screen.texts(home).contains("商品海报"));
        // The short-link reply is set after the share panel opens, since the link is only
        // requested when copy is tapped.
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://m.shop.example/s/7Kx\"}");
        Screen.tap(home, "复制链接");
        Screen.until(() -> "链接已复制".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The short-link request must carry dgShopHomeCustom in its fields.
        assertTrue(shop.last("ShopSupport.GetGuiderShortUrl").fields.toString().contains("dgShopHomeCustom"));
    }

    static void tapRow(Activity activity, int listId, int position) {
        // A click followed by 100 ms of looper time lets the row's handler finish before the next
        // step.
        Screen.row(activity, listId, position).performClick();
        Screen.run(100);
    }

    static void tapInRow(Activity activity, int listId, int position, int id) {
        // Clicks a child view, found by id, inside the row at position in the list listId.
        Screen.row(activity, listId, position).findViewById(id).performClick();
        Screen.run(100);
    }

    @Test
    public void aNewGoodsModuleTakesTheGoodsPickedForIt() throws Exception {
        shop.result("ShopSupport.GetGuiderShopInfo", "{\"total\":2,\"list\":[{\"localItemId\":\"501\",\"title\":\"Wool scarf\",\"price\":\"89.00\"},{\"localItemId\":\"502\",\"title\":\"Silk tie\",\"price\":\"129.00\"}]}");
        shop.result("ShopSupport.AddItemModularData", "{\"modularId\":\"21\",\"modularType\":\"2\",\"modularStyle\":\"1\",\"modularDataList\":[{\"localItemId\":\"502\",\"title\":\"Silk tie\",\"price\":\"129.00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsModuleActivty.class)
                .putExtra("modularId", "12").putExtra("newModule", true);
        // A new goods module opens its goods picker straight away, so follow finds the picker
        // without any tap.
        final Activity module = Screen.open(GoodsModuleActivty.class, intent);
        final Activity select = Screen.follow(module);
        Screen.until(() -> Screen.texts(select).contains("Silk tie"));
        // Tapping row 1 selects the tie (502), and the add button counts one pick.
        tapRow(select, R.id.goods_rv, 1);
        assertTrue(Screen.texts(select).contains("添加(1)"));
        select.findViewById(R.id.add_btn).performClick();
        Screen.run(300);
        // Only the picked good comes back into the module; the scarf stays out.
        assertTrue(Screen.texts(module).contains("Silk tie"));
        assertFalse(Screen.texts(module).contains("Wool scarf"));
        Screen.tap(module, "完成");
        Screen.until(() -> shop.last("ShopSupport.AddItemModularData") != null);
        Screen.run(500);
        String params = shop.last("ShopSupport.AddItemModularData").get("Params");
        // The new module is sent with BelowModularId "12", the modularId it was opened with, and
        // with only good 502.
        assertTrue(params, params.contains("{\\\"itemId\\\":\\\"502\\\"}") && params.contains("\"BelowModularId\":\"12\""));
        assertTrue(module.isFinishing());
    }

    @Test
    public void aNewCouponModuleTakesTheCouponsPickedForIt() throws Exception {
        shop.result("ShopSupport.GetGuiderCouponList", "{\"total\":2,\"couponList\":[{\"recordId\":\"801\",\"couponName\":\"Spring 20 off\",\"couponType\":1,\"couponValue\":\"20\",\"title\":\"Over 199\",\"remainNum\":40},{\"recordId\":\"802\",\"couponName\":\"Tea 5 off\",\"couponType\":1,\"couponValue\":\"5\",\"title\":\"Over 50\",\"remainNum\":10}]}");
        shop.result("ShopSupport.AddCouponModularData", "{\"modularId\":\"22\",\"modularType\":\"4\",\"modularStyle\":\"1\",\"modularDataList\":[{\"recordId\":\"802\",\"couponName\":\"Tea 5 off\"}]}");
        // Extras as the insert chooser passes them for a new coupon module placed below module 12,
        // with no coupons picked yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceCouponActivity.class)
                .putExtra("jsonCouponIds", "").putExtra("newModule", true).putExtra("modularId", "12")
                .putExtra("modularStyle", "1").putExtra("modularTitle", "").putExtra("modularIcon", "");
        final Activity choice = Screen.open(ChoiceCouponActivity.class, intent);
        Screen.until(() -> Screen.texts(choice).toString().contains("Tea 5 off"));
        Screen.tap(choice, "完成");
        // Done with nothing picked is refused with a toast, and the editor does not open.
        assertEquals("请选择优惠礼券", ShadowToast.getTextOfLatestToast());
        // Row 1's check picks coupon 802; done then opens the coupon module editor with it.
        tapInRow(choice, R.id.choice_coupon_ry, 1, R.id.check_img);
        Screen.tap(choice, "完成");
        final Activity edit = Screen.follow(choice);
        Screen.run(300);
        assertEquals(EditCouponActivity.class, edit.getClass());
        assertTrue(Screen.texts(edit).contains("Tea 5 off"));
        Screen.tap(edit, "完成");
        Screen.until(() -> shop.last("ShopSupport.AddCouponModularData") != null);
        Screen.run(500);
        String params = shop.last("ShopSupport.AddCouponModularData").get("Params");
        assertTrue(params, params.contains("{\\\"couponId\\\":\\\"802\\\"}") && params.contains("\"BelowModularId\":\"12\""));
        // Only the picked coupon 802 is sent, below module 12; the listed but unpicked 801 must
        // not appear.
        assertFalse(params, params.contains("801"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aCouponInThePickerOpensItsDetail() throws Exception {
        // The detail locates first: the guider allowed it, and the device knows where it is.
        app.valrelin.a15246.sdk.location.LocationHelper.stopLocation();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
        shop.result("ShopSupport.GetGuiderCouponList", "{\"total\":1,\"couponList\":[{\"recordId\":\"802\",\"couponName\":\"Tea 5 off\",\"couponType\":1,\"couponValue\":\"5\",\"title\":\"Over 50\",\"remainNum\":10,\"useCouponTerminal\":1}]}");
        shop.result("ShopSupport.GetGuiderCouponInfo", "{\"couponId\":\"802\",\"couponType\":1,\"couponName\":\"Tea 5 off\",\"couponValue\":\"5\",\"title\":\"Over 50\",\"useCouponTerminal\":1,\"useCouponTerminalTips\":\"Online only\",\"total\":\"3\",\"startTime\":\"2026-03-01\",\"endTime\":\"2026-03-31\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceCouponActivity.class)
                .putExtra("jsonCouponIds", "").putExtra("newModule", true).putExtra("modularId", "12")
                .putExtra("modularStyle", "1").putExtra("modularTitle", "").putExtra("modularIcon", "");
        final Activity choice = Screen.open(ChoiceCouponActivity.class, intent);
        Screen.until(() -> Screen.texts(choice).toString().contains("Tea 5 off"));
        // Tapping the row body, not its check, opens the coupon's detail.
        tapRow(choice, R.id.choice_coupon_ry, 0);
        final Activity detail = Screen.follow(choice);
        Screen.until(() -> Screen.texts(detail).contains("Online only"));
        // The detail request carries the signed-in guider's id, 7, and the coupon id as a string.
        assertEquals("{\"GuiderId\":7,\"CouponId\":\"802\"}", shop.last("ShopSupport.GetGuiderCouponInfo").get("Params"));
        // The detail shows the value as "5元" and the total of "3" as "3家".
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).containsAll(java.util.Arrays.asList("5元", "Over 50", "3家")));
        // Looking at it leaves the coupon unpicked.
        Screen.tap(choice, "完成");
        // Viewing the detail picks nothing, so done is still refused.
        assertEquals("请选择优惠礼券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBackgroundPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        // Camera and storage permissions are granted so the image chooser can go on to the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 300×200 solid PNG in the cache directory serves as the picked gallery image.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "back.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroShopSignsActivity.class)
                .putExtra(MicroShopSignsActivity.MODULAR_ID, "11").putExtra(MicroShopSignsActivity.DA_REN_SHOP_NAME, "Lin's corner")
                .putExtra(MicroShopSignsActivity.DA_REN_SHOP_INFO, "New scarves in")
                .putExtra(MicroShopSignsActivity.DA_REN_SHOP_BACK_PIC_URL, "http://img.shop.example/back7.jpg")
                .putExtra(MicroShopSignsActivity.SHOW_SHOP_INFO, 1);
        final MicroShopSignsActivity signs = Screen.open(MicroShopSignsActivity.class, intent);
        signs.findViewById(R.id.shop_bg_iv).performClick();
        Screen.run(300);
        Screen.tap(signs, "从相册选择");
        // The gallery is started for a result; the result is handed back with the file's URI as
        // its data.
        Intent pick = shadowOf(signs).getNextStartedActivityForResult().intent;
        shadowOf(signs).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        Screen.run(300);
        // The returned image goes through the crop screen, and its finish button has to close it
        // before saving.
        final Activity crop = Screen.follow(signs);
        Screen.run(1000);
        assertEquals(ImageCropActivity.class, crop.getClass());
        crop.findViewById(R.id.finish_iv).performClick();
        Screen.run(1000);
        assertTrue(crop.isFinishing());
        // The upload reply gives the new background address, which the sign is then saved with.
        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"all\":\"http://img.shop.example/back8.jpg\"}");
        Screen.tap(signs, "完成");
        Screen.until(() -> shop.last("ShopSupport.ModifyDecorationModularData") != null);
        // The cropped image went up, and the sign was saved with the address it got.
        assertTrue(shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("ImageData").length() > 100);
        assertTrue(shop.last("ShopSupport.ModifyDecorationModularData").get("Params").contains("back8.jpg"));
    }
}
