/*
 * Drives the app's sending screens under Robolectric against ShopStandIn, which records each
 * ShopSupport call's parameters and returns results that a test sets with result before opening a
 * screen. Each test opens a screen directly with Screen.open, or by clicking a button and
 * following the activity it started. It then taps, types or drags as a user would and waits with
 * Screen.until for a list to load or a screen to finish. Only then does it check the recorded
 * parameters and the latest toast. Every group test opens the group page through
 * groupSendingByTags, so every group send is expected with Type 0 and ToUsers 12,13, while the
 * choosers opened as from a chat get a customerId instead.
 */
package app.valrelin.sales.view.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;

import com.sylarix.androidframe.customView.picker.PickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the group message, chooser, fast reply and auto reply screens. */
@RunWith(RobolectricTestRunner.class)
public class SendJobsTest {

    /**
     * One coupon, recordId 501 with remainNum 3, shared by the coupon tests: a group of 5
     * customers wants more than the 3 left, a group of 3 does not, and 501 comes back as CouponId
     * in the send while couponValue 20 shows in the confirmation text.
     */
    private static final String COUPONS = "{\"total\":\"1\",\"couponList\":[{\"recordId\":\"501\",\"couponName\":\"Spring voucher\","
            + "\"couponType\":1,\"couponValue\":\"20\",\"title\":\"Over 100\",\"remainNum\":3,\"status\":1,"
            + "\"useRangeTips\":\"All goods\",\"sendStartTime\":\"2020-01-01\",\"sendEndTime\":\"2099-12-31\"}]}";

    /**
     * Taken in logIn before each test; tests set results on it before opening a screen and read
     * the sent or last call from it afterwards.
     */
    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.QIAO);
    }

    /** The intent PageNavigator.openGroupMessageSending builds for the customers of two tags. */
    private static Intent groupSendingByTags(int customers) {
        // groupId and toUsers are empty, so the tags 12,13 are what the tests expect back as
        // ToUsers; customerNum is the count shown on the page and compared with a coupon's
        // remaining number.
        return new Intent(RuntimeEnvironment.getApplication(), GroupMessageSendingActivity.class)
                .putExtra("tagIds", "12,13").putExtra("groupId", "").putExtra("customerNum", customers).putExtra("toUsers", "");
    }

    /**
     * Returns the activity that Screen.follow makes from the one the click started, so the button
     * must start an activity.
     */
    private static Activity openFrom(Activity from, int buttonId) throws Exception {
        from.findViewById(buttonId).performClick();
        return Screen.follow(from);
    }

    private static String toast() {
        // String.valueOf turns a missing toast text into "null", so a comparison fails with that
        // word rather than a NullPointerException.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Empty content is refused before any request; after typing, one text message goes to both
     * tags and both the text screen and the group page finish.
     */
    @Test
    public void groupTextGoesToTheTaggedCustomers() throws Exception {
        Activity sending = Screen.open(GroupMessageSendingActivity.class, groupSendingByTags(5));
        // The 5 passed as customerNum is shown on the group page.
        assertTrue(Screen.texts(sending).contains("当前群发人数：5"));
        Activity text = openFrom(sending, R.id.iv_send_text);

        Screen.tap(text, "发送");
        assertEquals("请输入发送内容！", toast());
        // last gives null here because nothing is recorded yet, which proves the empty check runs
        // before the request.
        assertEquals(null, shop.last("ShopSupport.SendNewGroupMsg"));

        Screen.type(text, R.id.et_content, "New linen in store this week");
        Screen.tap(text, "发送");
        // Waits for the screen to finish so the send made on the tap has been recorded when sent
        // reads it.
        Screen.until(text::isFinishing);
        String params = shop.sent("ShopSupport.SendNewGroupMsg");
        assertTrue(params, params.contains("\"ObjectName\":\"RC:TxtMsg\",\"Type\":\"0\",\"ToUsers\":\"12,13\""));
        assertTrue(params.contains("New linen in store this week"));
        assertEquals("群发送成功!", toast());
        // The group page finishes as well once the send succeeds.
        assertTrue(sending.isFinishing());
    }

    /** The device's pictures as its media store lists them: one photo in the Camera folder. */
    public static class Pictures extends android.content.ContentProvider {
        /**
         * Set by pickGroupPhoto before the provider is created; every image query returns this
         * path as its only row.
         */
        static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Thumbnail queries get an empty cursor with the thumbnail columns; only other queries
            // return the photo.
            if (uri.getPath().contains("thumbnails")) {
                return new android.database.MatrixCursor(new String[]{"_id", "image_id", "_data"});
            }
            // One row puts the photo in bucket 7, named Camera, with _id 1; projection, selection,
            // arguments and order are ignored, so every non-thumbnail query gets this same row.
            android.database.MatrixCursor images = new android.database.MatrixCursor(new String[]{"_id", "bucket_id", "_data", "bucket_display_name"});
            images.addRow(new Object[]{"1", "7", photo, "Camera"});
            return images;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes are not served: insert returns null and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the group sending to two tags and picks a photo for it; returns the picker, its 完成 not yet tapped. */
    private static Activity pickGroupPhoto() throws Exception {
        // Granted up front so no permission request stands between the photo button and the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 40 by 30 PNG is written, so the path the provider returns names a readable image.
        java.io.File photo = java.io.File.createTempFile("linen", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.photo = photo.getPath();
        // Registers Pictures under the media authority, so the app's media store queries reach it.
        org.robolectric.Robolectric.buildContentProvider(Pictures.class).create("media");
        Activity sending = Screen.open(GroupMessageSendingActivity.class, groupSendingByTags(5));
        sending.findViewById(R.id.iv_send_photo).performClick();
        // Lets 500 ms of scheduled work run before the started activity is read.
        Screen.run(500);
        // The picker is started for a result with photo set to sendAllPhoto; the test opens it
        // with that same intent.
        Intent picker = shadowOf(sending).getNextStartedActivityForResult().intent;
        assertEquals("sendAllPhoto", picker.getStringExtra("photo"));
        Activity pictures = Screen.open(app.valrelin.a15246.view.guiderTalking.dynamicDetail.PicActivity.class, picker);
        android.widget.GridView grid = (android.widget.GridView) pictures.findViewById(R.id.gridview);
        // The grid shows two cells for the single photo the provider lists, and the checkbox
        // clicked is in the second.
        Screen.until(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).findViewById(R.id.cb_checkBox).performClick();
        // 完成(1) confirms one photo is selected; the screen's texts go in the message so a failure
        // shows what was there.
        assertTrue(Screen.texts(pictures).toString(), Screen.texts(pictures).contains("完成(1)"));
        return pictures;
    }

    @Test
    public void groupPhotoIsPickedAndSentToTheSameCustomers() throws Exception {
        Activity pictures = pickGroupPhoto();
        // Clicking 完成 leads to a further screen that makes the send, so the test follows it and
        // waits for it to finish.
        Screen.click(pictures.findViewById(R.id.bt));
        Activity loading = Screen.follow(pictures);
        Screen.until(loading::isFinishing);
        ShopStandIn.Call sent = shop.last("ShopSupport.SendNewGroupMsg");
        // The three fields are joined so one assertion shows all of them on failure: an image
        // message, Type 0, to both tags.
        assertEquals("RC:ImgMsg 0 12,13", sent.get("ObjectName") + " " + sent.get("Type") + " " + sent.get("ToUsers"));
        // The image travels inline in JsonData, under an imageName beginning sendAllPic_ next to
        // imageData.
        assertTrue(sent.get("JsonData").contains("\"imageName\":\"sendAllPic_") && sent.get("JsonData").contains("\"imageData\":\""));
        assertEquals("群发送成功", toast());
    }

    @Test
    public void aGroupPhotoSendCancelledWhileTheShopIsSlowSaysNothingOfItsLateFailure() throws Exception {
        Activity pictures = pickGroupPhoto();
        // The test moves HTTP to its own socket by changing http.proxyPort, so the original value
        // is kept to restore.
        String shopPort = System.getProperty("http.proxyPort");
        // a shop that takes the send and does not answer yet
        try (java.net.ServerSocket slowShop = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // accept gives up after ten seconds, so the test cannot hang if the send never
            // connects.
            slowShop.setSoTimeout(10_000);
            System.setProperty("http.proxyPort", String.valueOf(slowShop.getLocalPort()));
            Screen.click(pictures.findViewById(R.id.bt));
            Activity loading = Screen.follow(pictures);
            // accept returns once the send has connected; the socket stays open and unanswered
            // while the user leaves.
            try (java.net.Socket send = slowShop.accept()) {
                System.setProperty("http.proxyPort", shopPort);
                Screen.click(loading.findViewById(R.id.ibt_back));
                // Confirming the dialog finishes the loading screen while its send is still
                // waiting on the socket.
                Screen.tapInDialog("确定");
                assertTrue(loading.isFinishing());
            }
        } finally {
            // Restored again in finally in case the click, the follow or a timed-out accept threw.
            System.setProperty("http.proxyPort", shopPort);
        }
        // the connection closes unanswered: the send fails after the user has left
        Screen.run(5000);
        // The five seconds give the closed connection's failure time to arrive; no 群发送失败 toast may
        // show, since the user has already left.
        assertFalse(ShadowToast.showedToast("群发送失败"));
    }

    @Test
    public void groupCouponNeedsEnoughCouponsForEveryCustomer() throws Exception {
        shop.result("ShopSupport.GetGuiderCouponList", COUPONS);
        Activity sending = Screen.open(GroupMessageSendingActivity.class, groupSendingByTags(5));
        Activity chooser = openFrom(sending, R.id.iv_send_coupon);
        // The coupon list loads after the screen opens, so the test waits for the 赠送 text before
        // tapping.
        Screen.until(() -> Screen.texts(chooser).contains("赠送"));
        Screen.tap(chooser, "赠送");
        assertEquals("该券数量不足，请重新发送！", toast());
    }

    @Test
    public void groupCouponGoesToTheTaggedCustomersWhenThereAreEnough() throws Exception {
        shop.result("ShopSupport.GetGuiderCouponList", COUPONS);
        Activity sending = Screen.open(GroupMessageSendingActivity.class, groupSendingByTags(3));
        Activity chooser = openFrom(sending, R.id.iv_send_coupon);
        Screen.until(() -> Screen.texts(chooser).contains("赠送"));
        Screen.tap(chooser, "赠送");
        Screen.tapInDialog("赠送");
        assertTrue(chooser.isFinishing());
        String params = shop.sent("ShopSupport.SendNewGroupMsg");
        assertTrue(params, params.contains("\"ObjectName\":\"UC:CouponMessage\",\"Type\":\"0\",\"ToUsers\":\"12,13\",\"CouponId\":501"));
        // The success toast is awaited instead of read at once, as it may come after the chooser
        // finishes.
        Screen.until(() -> "群发送成功!".equals(toast()));
    }

    @Test
    public void articleGoesToTheTaggedCustomers() throws Exception {
        shop.result("ShopSupport.GetGuiderArticleList", "{\"total\":1,\"articleList\":[{\"itemWikipediaId\":102,"
                + "\"itemWikipediaType\":\"guiderKnowledge\",\"title\":\"Folding shirts\",\"summary\":\"\",\"picUrl\":\"\","
                + "\"created\":\"2026-03-01 09:00\"}]}");
        Activity sending = Screen.open(GroupMessageSendingActivity.class, groupSendingByTags(5));
        Activity chooser = openFrom(sending, R.id.iv_send_knowledge);
        Screen.until(() -> Screen.texts(chooser).contains("Folding shirts"));
        // Finds the title view, then climbs parents to the view directly under the AdapterView,
        // which is the row holding the checkbox.
        View row = Screen.withText(chooser.getWindow().getDecorView(), "Folding shirts");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        ((CheckBox) row.findViewById(R.id.article_choose_checkbox)).performClick();
        // Gives the check a second of scheduled work before sending.
        Screen.run(1000);
        Screen.tap(chooser, "发送");
        Screen.until(chooser::isFinishing);
        String params = shop.sent("ShopSupport.SendNewGroupMsg");
        assertTrue(params, params.contains("\"ObjectName\":\"UC:ArticleMessage\",\"Type\":\"0\",\"ToUsers\":\"12,13\""));
        // Both the title and the itemWikipediaId 102 travel in the message.
        assertTrue(params, params.contains("Folding shirts") && params.contains("102"));
        assertEquals("群发送成功!", toast());
        assertTrue(sending.isFinishing());
    }

    @Test
    public void couponGoesToTheChatCustomerOnceConfirmed() throws Exception {
        shop.result("ShopSupport.GetGuiderCouponList", COUPONS);
        // As the chat's coupon plugin opens the chooser for customer ldy_42.
        Activity chooser = Screen.open(VouchersChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VouchersChooseActivity.class).putExtra("customerId", 42));
        Screen.until(() -> Screen.texts(chooser).contains("赠送"));
        Screen.tap(chooser, "赠送");
        // The confirmation text is read from the screen, and the 20 in it is couponValue from
        // COUPONS.
        assertTrue(Screen.texts(chooser).toString(), Screen.texts(chooser).contains("确认赠送20元代金券？"));

        Screen.tapInDialog("赠送");
        assertTrue(chooser.isFinishing());
        String params = shop.sent("ShopSupport.SendNewGroupMsg");
        assertTrue(params, params.contains("\"ObjectName\":\"UC:CouponMessage\",\"Type\":\"2\",\"ToUsers\":\"42\",\"CouponId\":501"));
    }

    @Test
    public void articleIsPickedThenSentToTheChatCustomer() throws Exception {
        shop.result("ShopSupport.GetGuiderArticleList", "{\"total\":1,\"articleList\":[{\"itemWikipediaId\":102,"
                + "\"itemWikipediaType\":\"guiderKnowledge\",\"title\":\"Folding shirts\",\"summary\":\"\",\"picUrl\":\"\","
                + "\"created\":\"2026-03-01 09:00\"}]}");
        // As the chat's article plugin opens the chooser for customer ldy_42.
        Activity chooser = Screen.open(ArticleChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleChooseActivity.class).putExtra("customerId", "42"));
        Screen.until(() -> Screen.texts(chooser).contains("Folding shirts"));

        Screen.tap(chooser, "发送");
        assertEquals("您未选择文章！", toast());

        View row = Screen.withText(chooser.getWindow().getDecorView(), "Folding shirts");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        ((CheckBox) row.findViewById(R.id.article_choose_checkbox)).performClick();
        Screen.run(1000);
        Screen.tap(chooser, "发送");
        Screen.until(chooser::isFinishing);
        // Exact JSON: TypeId is the article's itemWikipediaId 102, and CustomerId is written as
        // the number 42 though it was passed as a String.
        assertEquals("{\"GuiderId\":7,\"CustomerId\":42,\"TypeId\":102,\"SendType\":0}",
                shop.sent("ShopSupport.SendContentToCustomer"));
    }

    @Test
    public void groupGoodsTakeOneToFourPicks() throws Exception {
        StringBuilder goods = new StringBuilder();
        // Builds five goods, localItemIds 901 to 905 and titles Shirt 1 to Shirt 5; for i = 1 the
        // appends give "901" and "Shirt 1" with no leading comma.
        for (int i = 1; i <= 5; i++) {
            goods.append(i > 1 ? "," : "").append("{\"localItemId\":\"90").append(i).append("\",\"title\":\"Shirt ").append(i)
                    .append("\",\"picUrl\":\"\",\"price\":99.5,\"memberPrice\":0,\"promotionPrice\":0,\"serverCommission\":5}");
        }
        shop.result("ShopSupport.GetNewGuiderProduct", "{\"total\":\"5\",\"localItemListModel\":[" + goods + "]}");
        Activity sending = Screen.open(GroupMessageSendingActivity.class, groupSendingByTags(5));
        IMGoodsSelectActivity picker = (IMGoodsSelectActivity) openFrom(sending, R.id.iv_send_goods);
        Screen.until(() -> Screen.texts(picker).contains("Shirt 1"));
        assertTrue(Screen.texts(picker).contains("发送商品"));

        // Tapping 确定 before any pick is refused with a toast.
        Screen.tap(picker, "确定");
        assertEquals("请至少选择一个商品", toast());

        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) picker.findViewById(R.id.recycler_view);
        for (int i = 0; i < 5; i++) {
            // Scrolls each row into view first, so findViewHolderForAdapterPosition has a bound
            // holder to click.
            list.scrollToPosition(i);
            Screen.run(100);
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.check_iv).performClick();
        }
        // The fifth click goes over the limit: the toast shows and the counter stays at 4/4.
        assertEquals("最多选择4个商品", toast());
        assertTrue(Screen.texts(picker).contains("4/4"));

        Screen.tap(picker, "确定");
        Screen.until(picker::isFinishing);
        // Waits for four SendNewGroupMsg calls, one per picked good, before reading the
        // parameters.
        Screen.until(() -> shop.calls().stream().filter(c -> c.method.equals("ShopSupport.SendNewGroupMsg")).count() == 4);
        String params = shop.sent("ShopSupport.SendNewGroupMsg");
        assertTrue(params, params.contains("\"ObjectName\":\"UC:ItemMessage\",\"Type\":\"0\",\"ToUsers\":\"12,13\""));
        assertEquals("群发送成功!", toast());
        assertTrue(sending.isFinishing());
    }

    @Test
    public void fastRepliesAreAddedReorderedEditedAndDeleted() throws Exception {
        // Two saved replies, 71 and 72, in that order.
        shop.result("ShopSupport.GetFastReplyMessageList", "{\"total\":2,\"fastReplyMessageList\":["
                + "{\"recordId\":\"71\",\"fastReplyMessageContent\":\"Welcome in!\"},"
                + "{\"recordId\":\"72\",\"fastReplyMessageContent\":\"We open at nine\"}]}");
        // As the chat's fast reply plugin opens it.
        Activity replies = Screen.open(FastReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), FastReplyActivity.class));
        Screen.until(() -> Screen.texts(replies).contains("We open at nine"));

        Screen.tap(replies, "添加");
        Activity add = Screen.follow(replies);
        Screen.tap(add, "保存");
        assertEquals("请输入您的回复内容！", toast());
        Screen.type(add, R.id.add_reply_et, "See you soon");
        Thread.sleep(1100); // the save button takes one tap a second
        Screen.tap(add, "保存");
        Screen.until(add::isFinishing);
        // A new reply is saved with RecordId 0.
        assertTrue(shop.sent("ShopSupport.AddOrEditFastReplyMessage").contains("\"RecordId\":\"0\""));
        assertTrue(shop.sent("ShopSupport.AddOrEditFastReplyMessage").contains("See you soon"));
        // The add screen finishes with result code 1.
        assertEquals(1, shadowOf(add).getResultCode());

        Screen.tap(replies, "编辑");
        View first = Screen.row(replies, "Welcome in!");
        View second = Screen.row(replies, "We open at nine");
        // The touches go to the rows' parent, since the drag is handled by the list rather than by
        // a row.
        View list = (View) first.getParent();
        long now = android.os.SystemClock.uptimeMillis();
        // Down 10 px from the left and 5 px into the first row, held 700 ms, then up over the
        // second row: 71 is dragged onto 72.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, first.getTop() + 5, 0));
        Screen.run(700);
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 10, second.getTop() + 5, 0));
        // The move is sent as RecordId 71 with ReOrderIndex 1 and TargetRecordId 72.
        assertEquals("{\"GuiderId\":7,\"RecordId\":\"71\",\"ReOrderIndex\":1,\"TargetRecordId\":\"72\"}",
                shop.sent("ShopSupport.ReOrderFastReplyMessage"));

        // In edit mode a row tap opens a dialog with a text field; 保存 then sends the add-or-edit
        // call with the row's RecordId 71.
        Screen.tapRow(replies, "Welcome in!");
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_et)).setText("Welcome, come in!");
        Screen.tapInDialog("保存");
        // Polls until the edited text has been sent before checking which record it was for.
        Screen.until(() -> shop.params("ShopSupport.AddOrEditFastReplyMessage").contains("Welcome, come in!"));
        assertTrue(shop.sent("ShopSupport.AddOrEditFastReplyMessage").contains("\"RecordId\":\"71\""));

        Screen.row(replies, "We open at nine").findViewById(R.id.fast_reply_remove_ibt).performClick();
        // Deleting 72 sends only GuiderId and RecordId.
        assertEquals("{\"GuiderId\":7,\"RecordId\":\"72\"}", shop.sent("ShopSupport.DeleteFastReplyMessage"));
    }

    @Test
    public void fastReplyIsGroupSentFromTheGroupPage() throws Exception {
        shop.result("ShopSupport.GetFastReplyMessageList", "{\"total\":1,\"fastReplyMessageList\":["
                + "{\"recordId\":\"71\",\"fastReplyMessageContent\":\"Welcome in!\"}]}");
        Activity sending = Screen.open(GroupMessageSendingActivity.class, groupSendingByTags(5));
        Activity replies = openFrom(sending, R.id.iv_send_reply);
        Screen.until(() -> Screen.texts(replies).contains("Welcome in!"));
        Screen.tapRow(replies, "Welcome in!");
        Screen.tapInDialog("发送");
        Screen.until(replies::isFinishing);
        String params = shop.sent("ShopSupport.SendNewGroupMsg");
        assertTrue(params, params.contains("\"ObjectName\":\"RC:TxtMsg\",\"Type\":\"0\",\"ToUsers\":\"12,13\""));
        assertTrue(params.contains("Welcome in!"));
    }

    @Test
    public void aDraggedTimeRangeKeepsTheOtherEndAndOpensAgainAsGiven() throws Exception {
        // One overnight range, 22:00 to 07:00 with fromType 0 and toType 1, which the list shows
        // as 每日22:00 - 次日07:00.
        shop.result("ShopSupport.GetAutoReplyMessage", "{\"isAutoReply\":1,\"autoReplyContent\":\"Back at nine\","
                + "\"autoReplyDurationList\":[{\"from\":\"22:00\",\"to\":\"07:00\",\"fromType\":\"0\",\"toType\":\"1\"}]}");
        Activity reply = Screen.open(AutoReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), AutoReplyActivity.class));
        Screen.until(() -> Screen.texts(reply).contains("每日22:00 - 次日07:00"));
        reply.findViewById(R.id.tv_time_duration).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The month wheel turns out to hold the range's end and the years wheel its start, as the
        // titles after each drag show.
        PickerView end = (PickerView) picker.findViewById(R.id.month_picker_view);
        // One slot up on the start wheel moves 22:00 to 22:30; the end must stay at 07:00.
        dragOneUp(picker, R.id.years_picker_view, "每日22:30-次日07:00");
        assertEquals("07:00", end.getSelectedText());
        // One slot up on the end wheel moves 07:00 to 07:30 and leaves the start.
        dragOneUp(picker, R.id.month_picker_view, "每日22:30-次日07:30");
        picker.findViewById(R.id.month_dialog_OK_btn).performClick();
        // Opened again and confirmed untouched, it gives back the same range.
        reply.findViewById(R.id.tv_time_duration).performClick();
        picker.findViewById(R.id.month_dialog_OK_btn).performClick();
        // The list text has spaces round the dash, the dialog title has none.
        assertTrue(Screen.texts(reply).toString(), Screen.texts(reply).contains("每日22:30 - 次日07:30"));
    }

    /** A finger drag that turns one of the picker's wheels up by one slot, until its title reads so. */
    private static void dragOneUp(Dialog picker, int wheelId, String title) throws Exception {
        Screen.run(100);
        View wheel = picker.findViewById(wheelId);
        // y is the wheel's middle; step is 2.8 twelfths of its height times 0.6, plus 1 px, so a
        // 120 px wheel gives 2.8 × 10 × 0.6 + 1 = 17.8 px.
        float y = wheel.getHeight() / 2f, step = 2.8f * wheel.getHeight() / 12 * 0.6f + 1;
        long now = android.os.SystemClock.uptimeMillis();
        // Down at the middle, then move and up step px higher at the same x, all three stamped
        // with the same time.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y - step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y - step, 0));
        // Polls the dialog title, which shows the range both wheels give, until it reads the
        // expected text.
        Screen.until(() -> title.equals(((android.widget.TextView) picker.findViewById(R.id.tv_select_title)).getText().toString()));
    }

    @Test
    public void autoReplyKeepsItsHoursAndText() throws Exception {
        // Loaded with isAutoReply 0 and the same overnight range.
        shop.result("ShopSupport.GetAutoReplyMessage", "{\"isAutoReply\":0,\"autoReplyContent\":\"Back at nine\","
                + "\"autoReplyDurationList\":[{\"from\":\"22:00\",\"to\":\"07:00\",\"fromType\":\"0\",\"toType\":\"1\"}]}");
        // As the messages tab opens it.
        Activity reply = Screen.open(AutoReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), AutoReplyActivity.class));
        Screen.until(() -> Screen.texts(reply).contains("每日22:00 - 次日07:00"));
        assertTrue(Screen.texts(reply).contains("Back at nine"));

        // Turns auto reply on, so the submit carries IsAutoReply 1 though it loaded as 0.
        reply.findViewById(R.id.iv_auto_reply).performClick();
        Screen.run(100);
        Screen.tap(reply, "添加时间段");
        Dialog picker = ShadowDialog.getLatestDialog();
        ((PickerView) picker.findViewById(R.id.years_picker_view)).setSelected(24);
        ((PickerView) picker.findViewById(R.id.month_picker_view)).setSelected(27);
        // Slots 24 and 27 give 12:00 and 13:30 as checked next, consistent with half-hour slots
        // from 00:00: 24 × 30 min and 27 × 30 min.
        picker.findViewById(R.id.month_dialog_OK_btn).performClick();
        assertTrue(Screen.texts(reply).toString(), Screen.texts(reply).contains("每日12:00 - 每日13:30"));

        // Tapping the reply text opens an edit screen that refuses empty text with a toast.
        Screen.tap(reply, "Back at nine");
        Activity modify = Screen.follow(reply);
        Screen.type(modify, R.id.add_reply_et, "");
        Screen.tap(modify, "保存");
        assertEquals("修改内容不能为空", toast());
        Screen.type(modify, R.id.add_reply_et, "Away until Monday");
        Screen.tap(modify, "保存");
        assertTrue(modify.isFinishing());
        // Hands the edit screen's result to the reply screen by hand, matched to the intent that
        // started it, so the new text reaches it.
        shadowOf(reply).receiveResult(shadowOf(reply).getNextStartedActivityForResult().intent,
                shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());

        // Back sends SubmitAutoReplyMessage; the test waits for the finish before reading it.
        reply.onBackPressed();
        Screen.until(reply::isFinishing);
        String params = shop.sent("ShopSupport.SubmitAutoReplyMessage");
        assertTrue(params, params.contains("\"IsAutoReply\":1"));
        assertTrue(params, params.contains("\"AutoReplyContent\":\"Away until Monday\""));
        // The ranges travel as an escaped JSON string with a space after the comma before to and
        // after its colon; the loaded range keeps toType 1 and the added one has 0.
        assertTrue(params, params.contains("{\\\"from\\\":\\\"22:00\\\", \\\"to\\\": \\\"07:00\\\",\\\"fromType\\\":\\\"0\\\",\\\"toType\\\":\\\"1\\\"}"));
        assertTrue(params, params.contains("{\\\"from\\\":\\\"12:00\\\", \\\"to\\\": \\\"13:30\\\",\\\"fromType\\\":\\\"0\\\",\\\"toType\\\":\\\"0\\\"}"));
    }
}
