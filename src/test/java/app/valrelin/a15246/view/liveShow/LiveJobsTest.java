/*
 * Tests the live-show screens under Robolectric, each opened the way the program opens it: the
 * task list, history and voided lists, the task detail, the live stream, and the goods chooser.
 * Each test queues JSON answers on the shop object before it acts, then taps and touches views and
 * follows each started activity with Screen.follow. It asserts on the shown texts, toasts and the
 * exact request parameters read with params. startLive builds a streaming screen for several
 * tests: it connects IM with a saved token, grants camera and audio, and starts the show from the
 * task list. viewerSays and tapName act for viewers in its chat. row, touch and drag send real
 * touch events to RecyclerViews.
 */
package app.valrelin.a15246.view.liveShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The live show jobs, each reached as the program reaches it. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * Set in logIn before each test; it holds the queued answers and the call log the helpers
     * read.
     */
    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.MEI_AT_NORTH);
    }

    /** Taps the view showing text in the dialog over the screen. */
    private static void tapDialog(String text) {
        // The text often sits in a view that isn't clickable itself, so the loop climbs to the
        // nearest clickable ancestor and clicks that. run(0) then carries out what the click
        // posted.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View view = Screen.withText(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        Screen.run(0);
    }

    /** Whether the server has logged method with this field yet (its log trails the answer). */
    private boolean sent(String method, String field) {
        // A call can be logged before its fields are filled in, so a record that exists without
        // the field still counts as not yet sent.
        ShopStandIn.Call call = shop.last(method);
        return call != null && call.get(field) != null;
    }

    /** The parameters method was last called with, once the server has logged them. */
    private String params(String method) throws Exception {
        // Both conditions are polled, so the returned string is the filled-in Params, not a
        // half-written log entry.
        Screen.until(() -> shop.last(method) != null && shop.last(method).get("Params") != null);
        return shop.last(method).get("Params");
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        Screen.until(() -> Screen.texts(screen).contains(text));
    }

    /** Tasks to confirm come before tasks to start; the history tab lists past shows and opens their items. */
    @Test
    public void tasksHistoryAndRelevance() throws Exception {
        // The task to start (status 2) comes first in the answer and the task to confirm (status
        // 1) second. The list is expected to reverse that order.
        shop.result("ShopSupport.GetLiveTaskList", "{\"total\":2,\"liveTaskList\":["
                + "{\"liveId\":71,\"liveTitle\":\"Spring coats\",\"liveTaskStatus\":2,\"startTime\":\"2026-03-02 19:30\",\"isTimeToLive\":1},"
                + "{\"liveId\":72,\"liveTitle\":\"Summer shoes\",\"liveTaskStatus\":1,\"startTime\":\"2026-03-05 20:00\"}]}");
        shop.result("ShopSupport.GetHistoryLiveList", "{\"total\":1,\"liveList\":[{\"liveId\":65,\"liveTitle\":\"Winter boots\","
                + "\"liveHour\":\"90\",\"audienceNum\":\"312\",\"totalOrderAmount\":\"1880.00\",\"totalItemNum\":\"14\"}]}");
        shop.result("ShopSupport.GetLiveItemStatistics", "{\"totalOrderAmount\":\"1880.00\",\"itemList\":["
                + "{\"title\":\"Felt boot\",\"price\":\"120.00\",\"orderAmount\":\"960.00\",\"orderNum\":\"8\"}]}");
        LiveShowTaskActivity tasks = Screen.open(LiveShowTaskActivity.class, new Intent());
        waitFor(tasks, "Spring coats");
        List<String> texts = Screen.texts(tasks);
        assertTrue(texts.toString(), texts.indexOf("Summer shoes") < texts.indexOf("Spring coats"));
        // A start time of the form "year-03-02 19:30" is shown as "03月02日 19:30", without the
        // year.
        assertTrue(texts.contains("03月02日 19:30"));
        // The list asks for page 1 of 20; the exact string also pins the field order and the
        // numeric GuiderId.
        assertEquals("{\"GuiderId\":31,\"PageIndex\":1,\"PageSize\":20}", params("ShopSupport.GetLiveTaskList"));

        Screen.tap(tasks, "直播历史");
        waitFor(tasks, "Winter boots");
        assertTrue(Screen.texts(tasks).contains("312"));
        // Tapping the history row's view button starts the goods statistics screen, which
        // Screen.follow takes.
        Screen.tap(tasks, "查看");
        Activity items = Screen.follow(tasks);
        waitFor(items, "Felt boot");
        // The amounts are shown with a ¥ prefix and the order count as a plain number.
        assertTrue(Screen.texts(items).containsAll(java.util.Arrays.asList("¥1880.00", "¥120.00", "¥960.00", "8")));
        // Here LiveId is sent as the string "65", while GuiderId stays a number.
        assertEquals("{\"GuiderId\":31,\"LiveId\":\"65\"}", params("ShopSupport.GetLiveItemStatistics"));
    }

    /**
     * Left open at the end, so a test appends fields (such as livePicUrl) or just "}" to close it.
     */
    private static final String TASK_TO_CONFIRM = "{\"liveId\":72,\"liveTitle\":\"Summer shoes\",\"liveTaskStatus\":1,"
            + "\"startTime\":\"2026-03-05 20:00:00\",\"liveHour\":\"60\",\"itemNum\":3,\"liveTaskDescription\":\"Show the new range\"";

    /** A task to confirm opens in accept mode from the list; accepting it sends ConfirmType 1 and closes the page. */
    @Test
    public void acceptTask() throws Exception {
        shop.result("ShopSupport.GetLiveTaskList", "{\"total\":1,\"liveTaskList\":[" + TASK_TO_CONFIRM + "}]}");
        // This detail has a cover URL; setCoverThenAccept shows that without one the accept button
        // only toasts.
        shop.result("ShopSupport.GetLiveTaskDetail", TASK_TO_CONFIRM + ",\"livePicUrl\":\"http://img.shop.example/c.png\"}");
        LiveShowTaskActivity tasks = Screen.open(LiveShowTaskActivity.class, new Intent());
        waitFor(tasks, "Summer shoes");
        Screen.tap(tasks, "Summer shoes");
        Activity detail = Screen.follow(tasks);
        waitFor(detail, "Show the new range");
        Screen.tap(detail, "确定");
        assertTrue(Screen.texts(detail).contains("确定接受这个直播任务吗？"));
        tapDialog("确定");
        Screen.until(detail::isFinishing);
        // Accepting sends ConfirmType 1 next to the task's LiveId 72.
        assertTrue(params("ShopSupport.SubmitConfirmLiveTask").contains("\"LiveId\":72,\"ConfirmType\":1"));
        assertEquals("接受直播任务成功", ShadowToast.getTextOfLatestToast());
        // The accepted task comes back to the list, which offers to share it.
        waitFor(tasks, "分享到");
    }

    /** A task can't be accepted without a cover; a photo from the album, cropped, becomes its cover, and then it can. */
    @Test
    public void setCoverThenAccept() throws Exception {
        // No livePicUrl here, so the first accept tap is refused with the toast asserted below.
        shop.result("ShopSupport.GetLiveTaskDetail", TASK_TO_CONFIRM + "}");
        // The extras are the ones the list passes for a task still to confirm: its liveId and
        // isAccept true.
        Intent intent = new Intent().putExtra("liveId", 72).putExtra("isAccept", true);
        Activity detail = Screen.open(app.valrelin.a15246.view.liveShow.detail.LiveShowTaskDetailActivity.class, intent);
        waitFor(detail, "Show the new range");
        Screen.tap(detail, "确定");
        assertEquals("暂未设置直播封面", ShadowToast.getTextOfLatestToast());

        // More than a second of scheduler time passes before the next tap, as also happens before
        // the second accept tap.
        Screen.run(1100);
        detail.findViewById(app.valrelin.a15246.R.id.cover_iv).performClick();
        tapDialog("从相册选择");
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(detail);
        // The album pick was started for a result, so the test answers it through the shadow with
        // the photo's file URI.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo())));
        // The cropper writes its square where it was asked to.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop intent names where the square must go; the file is written under the app's
        // pictures folder, in VALRELIN, with that URI's last path segment as its name.
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File square = new java.io.File(new java.io.File(detail.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "VALRELIN"),
                output.getLastPathSegment());
        // The test writes the photo to the expected path itself, since no cropper runs here.
        java.nio.file.Files.copy(photo().toPath(), square.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The upload answer is queued before the crop result, because receiving that result starts
        // the upload.
        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/c-h.jpg\",\"all\":\"http://img.shop.example/c.jpg\"}");
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Of the two URLs in the upload answer, the "all" one is saved as the cover; its slashes
        // are escaped as "\/" in the logged JSON.
        assertEquals("{\"GuiderId\":31,\"LiveId\":72,\"PicUrl\":\"http:\\/\\/img.shop.example\\/c.jpg\"}", params("ShopSupport.SubmitLiveTaskPic"));
        Screen.run(1100);
        Screen.tap(detail, "确定");
        // With a cover set, the same button now asks for confirmation instead of toasting.
        assertTrue(Screen.texts(detail).contains("确定接受这个直播任务吗？"));
    }

    /** A small photo in a file, as the album hands it back. */
    private static java.io.File photo() throws java.io.IOException {
        // A 40×40 bitmap saved as PNG; PNG is lossless, so the quality of 100 has no effect.
        java.io.File photo = java.io.File.createTempFile("cover", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** An accepted task is shared from its page: the copied link is the task's own, shortened. */
    @Test
    public void shareAcceptedTask() throws Exception {
        shop.result("ShopSupport.GetLiveTaskDetail", "{\"liveId\":71,\"liveTitle\":\"Spring coats\",\"liveTaskStatus\":2,"
                + "\"startTime\":\"2026-03-02 19:30:00\",\"shareTitle\":\"Watch Mei live\",\"shareSummary\":\"Spring coats at 19:30\","
                + "\"shareUrl\":\"http://m.shop.example/live?liveId=71\"}");
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://s.shop.example/L71\"}");
        // isAccept false opens the task as already accepted, with the share icon in place of
        // accept and refuse.
        Activity detail = Screen.open(app.valrelin.a15246.view.liveShow.detail.LiveShowTaskDetailActivity.class,
                new Intent().putExtra("liveId", 71).putExtra("isAccept", false));
        waitFor(detail, "Spring coats");
        Screen.click(detail.findViewById(app.valrelin.a15246.R.id.toolbar_right_iv));
        Screen.tap(detail, "复制链接");
        // The toast comes only after the short link answer arrives, so it is polled.
        Screen.until(() -> "链接已复制".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("http://s.shop.example/L71", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The link sent to be shortened is the task's shareUrl with platformId=7 appended.
        assertTrue(params("ShopSupport.GetGuiderShortUrl").contains("live?liveId=71&platformId=7"));
    }

    /** Refusing needs a reason, which is sent with ConfirmType 2. */
    @Test
    public void refuseTaskNeedsReason() throws Exception {
        shop.result("ShopSupport.GetLiveTaskDetail", TASK_TO_CONFIRM + "}");
        Intent intent = new Intent().putExtra("liveId", 72).putExtra("isAccept", true);
        Activity detail = Screen.open(app.valrelin.a15246.view.liveShow.detail.LiveShowTaskDetailActivity.class, intent);
        waitFor(detail, "Show the new range");
        Screen.tap(detail, "拒绝");
        // Picking the "can't accept" reason opens a second dialog with a text field for the
        // reason.
        tapDialog("无法接受任务");
        assertTrue(Screen.texts(detail).contains("无法接受直播任务"));
        tapDialog("确定");
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        // An empty reason is stopped on the device: no confirm request has been logged.
        assertEquals(null, shop.last("ShopSupport.SubmitConfirmLiveTask"));

        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(app.valrelin.a15246.R.id.dialog_edit_et)).setText("Away that week");
        tapDialog("确定");
        Screen.until(detail::isFinishing);
        assertTrue(params("ShopSupport.SubmitConfirmLiveTask")
                .matches(".*\"ConfirmType\":2,.*\"RejectReason\":\"Away that week\".*"));
        assertEquals("拒绝直播任务成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Ends just after "liveHour": so startLive can add the quoted value and the closing brace. For
     * example, "60" gives ...\"liveHour\":\"60\"}.
     */
    private static final String TASK_TO_START = "{\"liveId\":71,\"liveTitle\":\"Spring coats\",\"liveTaskStatus\":2,"
            + "\"startTime\":\"2026-03-02 19:30:00\",\"isTimeToLive\":1,\"audienceNum\":\"5\",\"anchorNick\":\"Mei\",\"liveHour\":";

    /** Opens the streaming screen as the list's start button does, with IM connected as the main screen does. */
    private Activity startLive(String liveHour, int liveSeconds) throws Exception {
        // The same task JSON feeds both the list and the detail, so both screens agree on
        // liveHour.
        String task = TASK_TO_START + "\"" + liveHour + "\"}";
        shop.result("ShopSupport.GetLiveTaskList", "{\"total\":1,\"liveTaskList\":[" + task + "]}");
        shop.result("ShopSupport.GetLiveTaskDetail", task);
        // The publish answer gives the chat room "room71" that viewerSays sends into, and
        // liveSeconds, the time the show has already run when the stream screen opens.
        shop.result("getRTMPPublishURL", "{\"rtmpPublishUrl\":\"rtmp://127.0.0.1/live/71\",\"groupId\":\"room71\",\"liveSeconds\":" + liveSeconds + "}");
        shop.result("getLiveStatus", "{\"status\":1}");
        app.valrelin.a15246.model.javabean.RongTokenBean token = new app.valrelin.a15246.model.javabean.RongTokenBean();
        token.setGuiderIMKey("key");
        token.setGuiderIMToken("dg_31");
        // The token is saved and IM connected here, so the stream screen finds an IM connection.
        app.valrelin.a15246.sdk.rongyun.RongCloudManager.getInstance().saveTokenAndConnect(token);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        LiveShowTaskActivity tasks = Screen.open(LiveShowTaskActivity.class, new Intent());
        waitFor(tasks, "Spring coats");
        Screen.tap(tasks, "开始直播");
        // peek leaves the start intent in the queue, so Screen.follow can still take it once it
        // appears.
        Screen.until(() -> org.robolectric.Shadows.shadowOf(tasks).peekNextStartedActivity() != null);
        Activity live = Screen.follow(tasks);
        // The audience of 5 comes from the task's audienceNum.
        waitFor(live, "观众：5人");
        return live;
    }

    /** A viewer in the room, as the IM service delivers a message from another user. */
    private static void viewerSays(String id, String nick, int type, String content) {
        // The message type decides how the line is shown. In streamLive, type 1 appears as its
        // content alone (a join line) and type 0 as "nick：content".
        com.sylarix.rongcloud.message.CustomizeLiveMsg msg = new com.sylarix.rongcloud.message.CustomizeLiveMsg();
        msg.setMessageType(type);
        msg.setNick(nick);
        msg.setSenderId(id);
        msg.setContent(content);
        // Sent into "room71", the group the publish answer named, as a chat room message with this
        // sender's id.
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain("room71",
                io.rong.imlib.model.Conversation.ConversationType.CHATROOM, msg);
        message.setSenderUserId(id);
        io.rong.imlib.RongIMClient.getInstance().sendMessage(message, "", "", null);
    }

    /** Taps the viewer's name in the chat line showing text. */
    private static void tapName(Activity live, String text) {
        android.widget.TextView line = (android.widget.TextView) Screen.withText(live.getWindow().getDecorView(), text);
        android.text.Spanned spans = (android.text.Spanned) line.getText();
        // The name is the first clickable span of the chat line; its onClick is called directly
        // with the line as the widget.
        spans.getSpans(0, spans.length(), android.text.style.ClickableSpan.class)[0].onClick(line);
    }

    /** Streaming from the list: the stream starts, viewers come in and chat, and the anchor closes the show. */
    @Test
    public void streamLive() throws Exception {
        Activity live = startLive("60", 0);
        // Viewers are sent only after the status request has been logged.
        Screen.until(() -> shop.last("getLiveStatus") != null);
        viewerSays("88", "Ann", 1, "Ann 来了");
        viewerSays("88", "Ann", 0, "Is the blue one in stock?");
        Screen.run(500);
        List<String> texts = Screen.texts(live);
        // The join message (type 1) raises the audience from the task's 5 to 6.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("观众：6人", "Ann 来了", "Ann：Is the blue one in stock?")));

        // The anchor taps the viewer's name, sees her by the remark and real name with her sex and figures, and removes
        // her from the room.
        shop.result("ShopSupport.GetCustomerInfo", "{\"customerId\":88,\"nickName\":\"Ann\",\"remark\":\"Blue coat\","
                + "\"customerName\":\"Ann Lee\",\"mobile\":\"13900000088\",\"sex\":\"X\",\"currentVIPLevel\":\"V3\","
                + "\"mconsumeptotal\":\"120.00\",\"consumetotal\":\"860.00\",\"ordernum\":\"14\"}");
        shop.result("kickOutCustomerFromLive", "{\"resultCode\":\"1\"}");
        tapName(live, "Ann：Is the blue one in stock?");
        // The customer is shown as remark(real name), here "Blue coat(Ann Lee)".
        waitFor(live, "Blue coat(Ann Lee)");
        android.widget.ImageView sex = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.valrelin.a15246.R.id.customer_sex_iv);
        // Sex "X" is shown with the ic_woman drawable, and the customer dialog below gives "Y"
        // ic_man.
        assertEquals(app.valrelin.a15246.R.drawable.ic_woman, org.robolectric.Shadows.shadowOf(sex.getDrawable()).getCreatedFromResId());
        List<String> ann = java.util.Arrays.asList("Blue coat(Ann Lee)", "V3", "120.00", "860.00", "14");
        assertTrue(Screen.texts(live).containsAll(ann));
        tapDialog("踢出直播间");
        tapDialog("确定");
        waitFor(live, "已将此人踢出直播间");
        // The kick request sends the guide, live and customer ids, all as strings.
        assertEquals("{\"guideId\":\"31\",\"liveId\":\"71\",\"customerId\":\"88\"}", params("kickOutCustomerFromLive"));

        // Another viewer, a man with an empty record, shows none of Ann's figures.
        shop.result("ShopSupport.GetCustomerInfo", "{\"customerId\":89,\"sex\":\"Y\"}");
        viewerSays("89", "Bo", 0, "Any scarves?");
        Screen.run(500);
        tapName(live, "Bo：Any scarves?");
        // sex is the image view found in the first customer dialog, so waiting on it to change
        // shows the second customer in that same view.
        Screen.until(() -> org.robolectric.Shadows.shadowOf(sex.getDrawable()).getCreatedFromResId() == app.valrelin.a15246.R.drawable.ic_man);
        List<String> shown = Screen.texts(live);
        for (String text : ann) {
            // None of the first viewer's remark, level or figures remain after the second customer
            // is loaded.
            assertTrue(shown.toString(), !shown.contains(text));
        }

        live.findViewById(app.valrelin.a15246.R.id.close_iv).performClick();
        tapDialog("关闭直播");
        Screen.until(live::isFinishing);
        // Closing by hand sends endLiveWebcast with the guide, shop and live ids as strings.
        assertEquals("{\"guideId\":\"31\",\"tmallShopId\":\"9\",\"liveId\":\"71\"}", params("endLiveWebcast"));
    }

    /** Five minutes before the end the task is read again: a longer show is announced as extended. */
    @Test
    public void liveExtendedByShop() throws Exception {
        Activity live = startLive("6", 59);
        // The detail queued after the start raises liveHour from 6 to 16, and the announced
        // extension of 10 minutes is that difference.
        shop.result("ShopSupport.GetLiveTaskDetail", TASK_TO_START + "\"16\"}");
        waitFor(live, "直播延长10分钟");
    }

    /** When its time is up the show ends by itself and shows its figures. */
    @Test
    public void liveEndsOnTimeWithFigures() throws Exception {
        shop.result("getLiveStatistics", "{\"anchorNick\":\"Mei\",\"liveDuration\":\"01:00:00\",\"audienceNum\":\"214\","
                + "\"totalOrderAmountText\":\"¥2,360.00\"}");
        // liveHour 1 with 59 seconds already run puts the show at its end soon after it opens, so
        // endLiveWebcast goes out without any close tap.
        Activity live = startLive("1", 59);
        waitFor(live, "¥2,360.00");
        assertTrue(Screen.texts(live).containsAll(java.util.Arrays.asList("01:00:00", "214")));
        // Ending on time sends the same endLiveWebcast parameters as closing by hand.
        assertEquals("{\"guideId\":\"31\",\"tmallShopId\":\"9\",\"liveId\":\"71\"}", params("endLiveWebcast"));
    }

    /** The options turn the camera round and set the beauty filter; the top level gives the full filter. */
    @Test
    public void beautyFilterAndCamera() throws Exception {
        Activity live = startLive("60", 0);
        live.findViewById(app.valrelin.a15246.R.id.options_iv).performClick();
        // The options menu is a popup window, so its views are found from the application's latest
        // popup rather than in the activity.
        android.view.View options = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screen.withText(options, "翻转").performClick();
        Screen.run(1100);
        com.qiniu.pili.droid.streaming.CameraStreamingSetting camera = cameraOf(live);
        // After the flip the camera is the front one.
        assertEquals(com.qiniu.pili.droid.streaming.CameraStreamingSetting.CAMERA_FACING_FRONT, camera.getCameraId());

        Screen.withText(options, "美颜").performClick();
        android.view.View levels = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screen.run(1100);
        // Level 4, the top of the scale, maps to a beauty level of 1.0 and is stored as 4; level 0
        // gives 0.
        Screen.withText(levels, "4").performClick();
        assertEquals(1.0f, camera.getFaceBeautySetting().beautyLevel, 0.001f);
        assertEquals(4, app.valrelin.a15246.core.AppPrefs.getFbLevel());
        Screen.run(1100);
        Screen.withText(levels, "0").performClick();
        assertEquals(0f, camera.getFaceBeautySetting().beautyLevel, 0.001f);
    }

    /** The camera the streaming screen set up (the wrapper keeps it to itself). */
    private static com.qiniu.pili.droid.streaming.CameraStreamingSetting cameraOf(Activity live) throws Exception {
        // cameraSetting is a private field of StreamingBaseActivity, so it is read by reflection
        // from the live activity.
        java.lang.reflect.Field field = com.qiniusdk.pldroidmediastreaming.StreamingBaseActivity.class.getDeclaredField("cameraSetting");
        field.setAccessible(true);
        return (com.qiniu.pili.droid.streaming.CameraStreamingSetting) field.get(live);
    }

    /** Taps the middle of a list row as a finger does (down, then up). */
    /** The row of list that shows text. */
    private static android.view.View row(android.view.ViewGroup list, String text) {
        // Only the rows laid out as children of the RecyclerView are searched; an AssertionError
        // names the text when none matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Taps the middle of a row with a down and an up 50 ms apart, well under the long-press
     * timeout, so the list sees a click. getLeft and getTop are in the parent's coordinates, which
     * is what the parent's dispatchTouchEvent expects. The 400 ms run lets the click's effects
     * post.
     */
    private static void touch(android.view.View row) {
        android.view.View list = (android.view.View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Screen.run(400);
    }

    /**
     * Holds card a of list (a long press), drags it sideways over card b of the same row, and lets
     * go, as a finger does (no nearer an edge than the cards are: the list would scroll on).
     */
    private static void drag(android.view.View list, android.view.View a, android.view.View b) {
        float x = a.getLeft() + a.getWidth() / 2f;
        float y = a.getTop() + a.getHeight() / 2f;
        // The finger stops a quarter of the way into card b, far enough over b to swap without
        // nearing the list edge.
        float toX = b.getLeft() + b.getWidth() / 4f;
        float toY = y;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the long-press timeout (plus 100 ms) is what starts the drag.
        Screen.run(android.view.ViewConfiguration.getLongPressTimeout() + 100);
        // Eight even steps, 50 ms apart, move the card so the list can follow it, instead of one
        // jump.
        for (int step = 1; step <= 8; step++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + (toX - x) * step / 8, y + (toY - y) * step / 8, 0));
            Screen.run(50);
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, toX, toY, 0));
        Screen.run(500);
    }

    /** The goods row opens the chooser; the chosen goods are reviewed, one is deleted, and the rest saved in order. */
    @Test
    public void chooseGoods() throws Exception {
        shop.result("ShopSupport.GetLiveItemList", "{\"total\":3,\"itemList\":["
                + "{\"localItemId\":\"501\",\"title\":\"Wool coat\",\"memberPrice\":399.0},"
                + "{\"localItemId\":\"502\",\"title\":\"Rain coat\",\"memberPrice\":199.0},"
                + "{\"localItemId\":\"503\",\"title\":\"Scarf\",\"memberPrice\":59.0}]}");
        shop.result("ShopSupport.GetSelectedLiveItemList", "{\"total\":0,\"itemList\":[]}");
        shop.result("ShopSupport.GetGuiderItemCategoryList", "{\"firstLevelList\":[{\"firstLevelId\":\"3\",\"firstLevelName\":\"Coats\"}]}");
        Activity goods = Screen.open(LiveShowCommodityActivity.class, new Intent().putExtra("liveId", 71));
        waitFor(goods, "Scarf");
        // Rows can be picked once the goods already chosen have loaded.
        Screen.until(() -> !((LiveShowCommodityActivity) goods).initialLoad);
        android.support.v7.widget.RecyclerView list = goods.findViewById(app.valrelin.a15246.R.id.commodity_recycler);
        String[] picks = {"Scarf", "Wool coat", "Rain coat"};
        for (int n = 0; n < picks.length; n++) {
            // Each pick must raise the selected count by one: after the n-th pick it reads n+1.
            final String count = "已选" + (n + 1) + "件商品";
            touch(row(list, picks[n]));
            Screen.until(() -> Screen.texts(goods).contains(count));
        }

        goods.findViewById(app.valrelin.a15246.R.id.layout_chooseview).performClick();
        Activity chosen = Screen.follow(goods);
        waitFor(chosen, "已选3件");
        List<String> texts = Screen.texts(chosen);
        // The chosen list keeps the order of picking: Scarf, Wool coat, Rain coat.
        assertTrue(texts.toString(), texts.indexOf("Scarf") < texts.indexOf("Wool coat") && texts.indexOf("Wool coat") < texts.indexOf("Rain coat"));
        android.support.v7.widget.RecyclerView picked = chosen.findViewById(app.valrelin.a15246.R.id.selected_recycler);
        // Deleting the second card, Wool coat, leaves Scarf then Rain coat.
        picked.getChildAt(1).findViewById(app.valrelin.a15246.R.id.item_delete).performClick();
        Screen.run(300);
        assertTrue(Screen.texts(chosen).contains("已选2件"));
        // The rain coat is held and dragged in front of the scarf.
        drag(picked, picked.getChildAt(1), picked.getChildAt(0));
        List<String> order = Screen.texts(chosen);
        assertTrue(order.toString(), order.indexOf("Rain coat") < order.indexOf("Scarf"));
        Screen.tap(chosen, "提交");
        Screen.until(() -> chosen.isFinishing() && sent("ShopSupport.SubmitLiveItem", "Params"));
        // After the drag the order is Rain coat (502) then Scarf (503). JsonItem is itself a JSON
        // string, so its quotes are escaped inside the Params JSON.
        assertEquals("{\"JsonItem\":\"{\\\"ItemInfo\\\":[{\\\"ItemId\\\":\\\"502\\\"},{\\\"ItemId\\\":\\\"503\\\"}]}\",\"LiveId\":\"71\",\"GuiderId\":\"31\"}",
                params("ShopSupport.SubmitLiveItem"));
        // The saved selection closes the chooser too.
        org.robolectric.Shadows.shadowOf(goods).receiveResult(chosen.getIntent(), 2, null);
        assertTrue(goods.isFinishing());
    }

    /** One chosen goods item is saved as a list of one. */
    @Test
    public void saveOneGoods() throws Exception {
        shop.result("ShopSupport.GetLiveItemList", "{\"total\":1,\"itemList\":["
                + "{\"localItemId\":\"503\",\"title\":\"Scarf\",\"memberPrice\":59.0}]}");
        shop.result("ShopSupport.GetSelectedLiveItemList", "{\"total\":0,\"itemList\":[]}");
        shop.result("ShopSupport.GetGuiderItemCategoryList", "{\"firstLevelList\":[{\"firstLevelId\":\"3\",\"firstLevelName\":\"Coats\"}]}");
        Activity goods = Screen.open(LiveShowCommodityActivity.class, new Intent().putExtra("liveId", 71));
        waitFor(goods, "Scarf");
        Screen.until(() -> !((LiveShowCommodityActivity) goods).initialLoad);
        android.support.v7.widget.RecyclerView list = goods.findViewById(app.valrelin.a15246.R.id.commodity_recycler);
        touch(row(list, "Scarf"));
        Screen.until(() -> Screen.texts(goods).contains("已选1件商品"));
        goods.findViewById(app.valrelin.a15246.R.id.layout_chooseview).performClick();
        Activity chosen = Screen.follow(goods);
        waitFor(chosen, "已选1件");
        Screen.tap(chosen, "提交");
        Screen.until(() -> sent("ShopSupport.SubmitLiveItem", "Params"));
        // A single item is still sent as an ItemInfo array of one.
        assertEquals("{\"JsonItem\":\"{\\\"ItemInfo\\\":[{\\\"ItemId\\\":\\\"503\\\"}]}\",\"LiveId\":\"71\",\"GuiderId\":\"31\"}",
                params("ShopSupport.SubmitLiveItem"));
    }

    /** During the show a chosen goods item is featured: the shop is told and its price shows on the stream. */
    @Test
    public void featureGoodsDuringShow() throws Exception {
        String coat = "{\"localItemId\":\"501\",\"title\":\"Wool coat\",\"price\":459.0,\"priceText\":\"¥459.00\","
                + "\"promotionPrice\":399.0,\"promotionPriceText\":\"¥399.00\"";
        // The first list has the coat not featured, with an empty featured list.
        shop.result("ShopSupport.GetSelectedLiveItemList", "{\"itemList\":[" + coat + "}],\"recommItemList\":[]}");
        Activity live = startLive("60", 0);
        live.findViewById(app.valrelin.a15246.R.id.goods_collection_iv).performClick();
        // Tapping the goods icon lists the chosen goods; the coat shows its promotion and regular
        // prices.
        waitFor(live, "主推该商品");
        assertTrue(Screen.texts(live).containsAll(java.util.Arrays.asList("Wool coat", "¥399.00", "¥459.00")));

        // Queued before the tap, so the list read again after featuring shows the coat as featured
        // and offers to cancel.
        shop.result("ShopSupport.GetSelectedLiveItemList", "{\"itemList\":[" + coat + ",\"firstRecommItem\":true}],"
                + "\"recommItemList\":[" + coat + ",\"firstRecommItem\":true}]}");
        tapDialog("主推该商品");
        waitFor(live, "取消主推");
        // Featuring sends type 1 with the item's localItemId 501.
        assertEquals("{\"guideId\":\"31\",\"liveId\":\"71\",\"itemId\":\"501\",\"type\":1}", params("submitFirstRecommLiveItem"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        Screen.run(100);
        android.widget.TextView price = live.findViewById(app.valrelin.a15246.R.id.goods_price_tv);
        // Once the dialog is gone, the stream shows the featured item's promotion price, and shows
        // it visibly.
        assertEquals("¥399.00", price.getText().toString());
        assertEquals(android.view.View.VISIBLE, price.getVisibility());
    }

    /** The "voided" link lists the voided tasks (Type 1 of the history); a row opens the task, not to accept. */
    @Test
    public void voidedTasks() throws Exception {
        shop.result("ShopSupport.GetLiveTaskList", "{\"total\":0,\"liveTaskList\":[]}");
        shop.result("ShopSupport.GetHistoryLiveList", "{\"total\":1,\"liveList\":[{\"liveId\":60,\"liveTitle\":\"Autumn hats\","
                + "\"startTime\":\"2026-01-10 18:00\",\"liveStatus\":6}]}");
        LiveShowTaskActivity tasks = Screen.open(LiveShowTaskActivity.class, new Intent());
        Screen.tap(tasks, "已作废");
        Activity voided = Screen.follow(tasks);
        waitFor(voided, "Autumn hats");
        assertTrue(Screen.texts(voided).containsAll(java.util.Arrays.asList("已作废的直播任务", "01月10日 18:00")));
        // The voided list asks for history Type 1 with a page size of 10, not the 20 of the task
        // list.
        assertEquals("{\"GuiderId\":31,\"PageIndex\":1,\"PageSize\":10,\"Type\":1}", params("ShopSupport.GetHistoryLiveList"));
        Screen.tap(voided, "Autumn hats");
        Intent next = org.robolectric.Shadows.shadowOf(voided).getNextStartedActivity();
        assertEquals(60, next.getIntExtra("liveId", 0));
        // The default given is true, so a row that didn't pass isAccept false fails here.
        assertEquals(false, next.getBooleanExtra("isAccept", true));
    }
}
