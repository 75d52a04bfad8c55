/*
 * Drives the messaging screens under Robolectric against the shop server object. Each test primes
 * server answers with shop.result or shop.answer, opens a screen the way the app reaches it, and
 * checks the texts shown and the params shop records. The @Before method clears the cached guider,
 * signs in, and logs the IM client out, so each test starts with no connection. mainWithIm then
 * opens the main screen and waits for IM to connect. customerSays and latest call the IM client
 * directly to put messages in and read them back. find and pressBack work on the view tree and on
 * key events.
 */
package app.valrelin.a15246.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.sdk.rongyun.activity.ConversationActivity;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;
import app.valrelin.sales.view.send.AutoReplyActivity;
import app.valrelin.sales.view.send.IMGoodsSelectActivity;

import com.sylarix.rongcloud.message.CustomizeGoodsMsg;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The messages tab and IM chat (through the in-process IM stand-in), the customer
 * reminders, system messages, reminder settings, goods categories, and a push notification that
 * is tapped, each reached as the program reaches it, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Holds two reminders. The first is unread, has msgType 2 and link 42, and is expected under
     * the new-member heading. The second is read, has msgType 6 and an empty link, and opening it
     * must pass its recordId 502 as messageId. Both the list test and the push test use it.
     */
    static final String REMINDERS = "{\"total\":\"2\",\"msgList\":["
            + "{\"recordId\":\"501\",\"msgType\":2,\"content\":\"顾客周燕成为了您的会员\",\"time\":\"2026-12-14 10:20\",\"isRead\":0,\"linkValue\":\"42\"},"
            + "{\"recordId\":\"502\",\"msgType\":6,\"content\":\"系统将于今晚升级\",\"time\":\"2026-12-13 18:00\",\"isRead\":1,\"linkValue\":\"\"}]}";

    ShopStandIn shop;
    Context app;

    @Before
    public void loggedIn() throws Exception {
        shop = ShopStandIn.get();
        app = RuntimeEnvironment.getApplication();
        // Drops any guider cached by an earlier test before signing in again.
        AppPrefs.cachedGuider = null;
        Guiders.signIn(Guiders.XIAOYU);
        AppPrefs.setGuide(false);
        // A new start of the program: no IM connection is left from an earlier test.
        RongIMClient.getInstance().logout();
    }

    /** The customer's own app sends the guider a text (the IM stand-in delivers it here). */
    static void customerSays(String customer, String guider, String text) {
        // The message's target is the guider's id and its sender is set to the customer. Sending
        // it through the client puts an incoming message into the store the chat list reads. The
        // callbacks are null because no result is awaited.
        Message message = Message.obtain(guider, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        message.setSenderUserId(customer);
        RongIMClient.getInstance().sendMessage(message, null, null, null);
    }

    /** The main screen after a login: IM connects with the token the server gives. */
    private DgMainActivity mainWithIm(String guiderToken) throws Exception {
        // Must be primed before the main screen opens, since the screen asks for the token as it
        // starts. The wait compares the current user id with the token itself, so a token such as
        // dg_1001 doubles as the guider's IM id in these tests.
        shop.result("ShopSupport.GetGuiderIMToken", "{\"guiderIMKey\":\"k\",\"guiderIMToken\":\"" + guiderToken + "\"}");
        DgMainActivity main = Screen.open(DgMainActivity.class, new Intent());
        Screen.until(() -> guiderToken.equals(RongIMClient.getInstance().getCurrentUserId()));
        return main;
    }

    @Test
    public void aCustomersMessageShowsInTheChatListAndTheGuiderRepliesInTheChat() throws Exception {
        // This answer supplies the nickname the chat list shows for sender ldy_42. The check on
        // shop.last below shows the lookup was made with customer id 42, without its prefix.
        shop.result("ShopSupport.GetGuiderCustomerDetailInfo", "{\"customerId\":\"42\",\"nickName\":\"周燕\"}");
        DgMainActivity main = mainWithIm("dg_1001");
        customerSays("ldy_42", "dg_1001", "你好，这件还有货吗？");
        Screen.click(main.findViewById(R.id.main_tab_msg_ll));
        Screen.until(() -> Screen.texts(main).contains("周燕"));
        assertTrue(Screen.texts(main).containsAll(java.util.Arrays.asList("你好，这件还有货吗？", "1")));
        assertTrue(shop.last("ShopSupport.GetGuiderCustomerDetailInfo").get("Params").contains("\"CustomerId\":\"42\""));

        Screen.tap(main, "周燕");
        // The intent is checked through resolveActivity rather than getComponent. The check
        // therefore passes whether the intent names the class or is matched through the manifest.
        // getNextStartedActivity consumes the intent.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertTrue(open.resolveActivity(app.getPackageManager()).getClassName().endsWith("ConversationActivity"));
        ConversationActivity chat = Screen.open(ConversationActivity.class, open);
        // Screen.run(500) lets the chat's pending work run before its texts are read.
        Screen.run(500);
        // Nobody has connected as ldy_42, so the chat is expected to show the customer as offline.
        // The next line checks that the online check asked about that id.
        assertTrue(Screen.texts(chat).containsAll(java.util.Arrays.asList("你好，这件还有货吗？", "离线")));
        assertTrue(shop.last("ShopSupport.GetGuiderIMCheckOnline").get("Params").contains("ldy_42"));

        // find returns the first EditText in depth-first order, which the test takes to be the
        // chat's input box.
        find(chat.getWindow().getDecorView(), EditText.class).setText("有的，今天下单今天发");
        Screen.tap(chat, "发送");
        Screen.run(500);
        assertTrue(Screen.texts(chat).contains("有的，今天下单今天发"));
        // latest reads up to 20 stored messages with the customer. The test takes the last element
        // as the reply just sent and checks both its text and SENT status.
        List<Message> sent = latest("ldy_42");
        assertEquals("有的，今天下单今天发", ((TextMessage) sent.get(sent.size() - 1).getContent()).getContent());
        assertEquals(Message.SentStatus.SENT, sent.get(sent.size() - 1).getSentStatus());
        // The customer is offline, so the server is asked to push the message on.
        Screen.until(() -> shop.last("ShopSupport.SubmitPushIMMsgInCustomerOffline") != null);

        // The toggle opens the plugin panel. Each plugin tap below starts by toggling it again.
        Screen.click(chat.findViewById(R.id.rc_plugin_toggle));
        Screen.tap(chat, "快速回复");
        assertEquals("app.valrelin.sales.view.send.FastReplyActivity",
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The chat's plugins, as the guider detail sets them up (VIP label, customer service on, an
     * invitation reward): transfer and VIP invitation land in the chat, coupons and articles open
     * their choosers for the customer, and goods picked on their page come back into the chat.
     */
    @Test
    public void theChatPluginsTransferInviteAndOpenThePickersWhoseGoodsComeBackIntoTheChat() throws Exception {
        Screen.clearLeftovers();
        // Guider details are loaded and awaited before the chat opens, because the chat sets up
        // its plugins from them. svipName becomes the label of the VIP plugin tapped later,
        // isOpenService 1 gives the transfer plugin, and the reward 10 appears in the invitation
        // text.
        shop.result("ShopSupport.GetGuiderDetailInfo", "{\"guiderStatus\":1,\"storeId\":\"5\",\"svipName\":\"金卡会员\","
                + "\"isOpenService\":1,\"inviteOpenCardRewardAmount\":\"10\"}");
        // A one-slot array, because the lambda cannot assign a plain local boolean.
        boolean[] loaded = {false};
        GuiderDetailRepository.loadGuiderDetailWithCallback(app, guider -> loaded[0] = true);
        Screen.until(() -> loaded[0]);
        DgMainActivity main = mainWithIm("dg_1001");
        // The chat is opened with customer id 43. Its messages are later read under ldy_43, so the
        // conversation target carries the prefix.
        RongCloudManager.getInstance().openChat(main, "43");
        ConversationActivity chat = Screen.open(ConversationActivity.class, shadowOf(main).getNextStartedActivity());
        Screen.run(500);

        Screen.click(chat.findViewById(R.id.rc_plugin_toggle));
        Screen.tap(chat, "转接客服");
        Screen.run(500);
        assertTrue(Screen.texts(chat).contains("在线客服"));

        Screen.click(chat.findViewById(R.id.rc_plugin_toggle));
        Screen.tap(chat, "金卡会员");
        // shop.sent returns the exact params. The guider and customer ids go as numbers here, with
        // TypeId 0 and SendType 2.
        assertEquals("{\"GuiderId\":1001,\"CustomerId\":43,\"TypeId\":0,\"SendType\":2}", shop.sent("ShopSupport.SendContentToCustomer"));
        Screen.until(() -> Screen.texts(chat).contains("邀请您加入金卡会员"));
        assertTrue(Screen.texts(chat).contains("每成功邀请一位顾客开卡，即可获得10元现金奖励哦~"));
        // Closes the invitation dialog so the later plugin taps reach the chat.
        Screen.tapInDialog("确定");

        Screen.click(chat.findViewById(R.id.rc_plugin_toggle));
        Screen.tap(chat, "发券");
        // The coupon chooser receives the customer id as an int extra. The article chooser below
        // receives it as a String, so each is read with its own getter.
        assertEquals(43, Screen.started(chat).getIntExtra("customerId", 0));
        Screen.click(chat.findViewById(R.id.rc_plugin_toggle));
        Screen.tap(chat, "资讯");
        assertEquals("43", Screen.started(chat).getStringExtra("customerId"));

        // Primed before the goods plugin is tapped, so the picker's first load shows this single
        // item, priced 299.0.
        shop.result("ShopSupport.GetNewGuiderProduct", "{\"total\":\"1\",\"localItemListModel\":[{\"localItemId\":\"901\","
                + "\"title\":\"真丝衬衫\",\"picUrl\":\"\",\"price\":299.0,\"memberPrice\":0,\"promotionPrice\":0,\"serverCommission\":5}]}");
        Screen.click(chat.findViewById(R.id.rc_plugin_toggle));
        Screen.tap(chat, "商品");
        IMGoodsSelectActivity picker = (IMGoodsSelectActivity) Screen.follow(chat);
        Screen.until(() -> Screen.texts(picker).contains("真丝衬衫"));
        ((android.support.v7.widget.RecyclerView) picker.findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_iv).performClick();
        Screen.tap(picker, "确定");
        Screen.run(500);
        assertTrue(picker.isFinishing());
        // The price 299.0 is shown as it comes, with one decimal after the currency sign.
        assertTrue(Screen.texts(chat).toString(), Screen.texts(chat).containsAll(java.util.Arrays.asList("真丝衬衫", "¥299.0")));
        List<Message> sent = latest("ldy_43");
        // The goods card must be the third message stored for ldy_43. Its content carries item id
        // 901.
        assertEquals(3, sent.size());
        assertEquals("901", ((CustomizeGoodsMsg) sent.get(2).getContent()).getItemId());
        // Removes the conversation so the chat list in later tests does not include it.
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "ldy_43", null);
    }

    /** Back leaves a chat opened from a push for the main screen, and one whose chat is not up yet. */
    @Test
    public void backLeavesAChatFromAPushForTheMainScreenAndOneNotYetShown() throws Exception {
        DgMainActivity main = mainWithIm("dg_1001");
        // The extra true is the case the test treats as a chat opened from a push.
        RongCloudManager.getInstance().openChat(main, "42", true);
        // Built through an ActivityController rather than Screen.open, so the test holds the
        // controller it needs to destroy the chat.
        ActivityController<ConversationActivity> opened = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ConversationActivity chat = opened.get();
        Screen.run(500);
        pressBack(chat);
        // Back from a chat opened this way starts the main screen and finishes the chat.
        assertEquals(DgMainActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chat.isFinishing());
        // Each chat is destroyed as the system would, so it stops watching the message store for later tests.
        opened.destroy();

        // With IM cut off the chat waits a moment before it connects; back leaves it meanwhile.
        RongIMClient.getInstance().disconnect();
        RongCloudManager.getInstance().openChat(main, "42", true);
        opened = Robolectric.buildActivity(ConversationActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Back is pressed right after setup, before the delayed connection has begun.
        pressBack(opened.get());
        assertTrue(opened.get().isFinishing());
        opened.destroy();
    }

    /**
     * Both the down and up events are sent, as a real key press produces them, whichever one the
     * screen acts on.
     */
    private static void pressBack(android.app.Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * A depth-first search that returns root itself when it matches, then the first match among
     * the children in order. It returns null when nothing matches or root is a leaf of another
     * type.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Results arrive through a callback, so they are collected into out. On error out stays empty.
     */
    private static List<Message> latest(String target) {
        final List<Message> out = new java.util.ArrayList<>();
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, target, 20,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        out.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Runs the queued work so the callback has filled out before it is returned.
        Screen.run(0);
        return out;
    }

    @Test
    public void theMessagesTabOpensTheAutoReplyAndTheCustomerReminders() throws Exception {
        DgMainActivity main = mainWithIm("dg_1001");
        Screen.click(main.findViewById(R.id.main_tab_msg_ll));
        Screen.tap(main, "离线提醒");
        // Each getNextStartedActivity consumes one intent, so the check after the second tap sees
        // only the reminders screen.
        assertEquals(AutoReplyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screen.tap(main, "顾客提醒");
        assertEquals(CustomerNotificationsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerRemindersAreListedOpenTheirScreenAndCanBeCleared() throws Exception {
        shop.result("ShopSupport.GetNewGuiderMessageList", REMINDERS);
        CustomerNotificationsActivity reminders = Screen.open(CustomerNotificationsActivity.class, new Intent());
        Screen.until(() -> Screen.texts(reminders).contains("顾客周燕成为了您的会员"));
        assertTrue(Screen.texts(reminders).toString(), Screen.texts(reminders).containsAll(java.util.Arrays.asList(
                "新增会员提醒", "系统将于今晚升级", "清空")));

        // The read system reminder is tapped. Its detail must receive recordId 502 as messageId.
        Screen.tap(reminders, "系统将于今晚升级");
        Intent detail = shadowOf(reminders).getNextStartedActivity();
        assertEquals(MymessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("502", detail.getStringExtra("messageId"));

        Screen.tap(reminders, "清空");
        Screen.tap(reminders, "确定");
        // Waits for the delete call, then runs pending work so the list has reloaded before its
        // texts are checked. The guider id goes as the string 1001.
        Screen.until(() -> shop.last("ShopSupport.SubmitDeleteMessage") != null);
        Screen.run(500);
        assertTrue(shop.last("ShopSupport.SubmitDeleteMessage").get("Params").contains("\"GuiderId\":\"1001\""));
        assertTrue(!Screen.texts(reminders).contains("顾客周燕成为了您的会员"));
    }

    @Test
    public void systemMessagesListFeedbackRepliesAndOpenTheirDetail() throws Exception {
        // Given as a whole response with Code, Total and Result. A type 1 message is expected
        // under the feedback-reply line, not under its own title.
        shop.answer("ShopSupport.GetGuiderMessageList", "{\"Code\":\"000\",\"Message\":\"\",\"Total\":1,\"Result\":{\"shopMessages\":["
                + "{\"messageId\":77,\"type\":1,\"title\":\"反馈\",\"created\":\"2026-12-10 09:00\",\"readed\":\"0\"}]}}");
        // This detail's time has a T between date and time. The detail screen is expected to show
        // it with a space instead.
        shop.result("ShopSupport.GetNewGuiderMessageDetail", "{\"msgType\":1,\"content\":\"关于提现到账慢\",\"adviseContent\":\"提现三天没到账\","
                + "\"replyContent\":\"已加急处理，请查收\",\"adviseTime\":\"2026-12-09 20:00\",\"time\":\"2026-12-10T09:00\"}");
        SystemMsgActivity list = Screen.open(SystemMsgActivity.class, new Intent());
        Screen.until(() -> Screen.texts(list).contains("您反馈的消息有回复"));
        Screen.tapRow(list, "您反馈的消息有回复");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("77", open.getStringExtra("messageId"));

        MymessageDetailActivity detail = Screen.open(MymessageDetailActivity.class, open);
        Screen.until(() -> Screen.texts(detail).contains("已加急处理，请查收"));
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).containsAll(java.util.Arrays.asList(
                "意见反馈回复", "关于提现到账慢", "提现三天没到账", "2026-12-10 09:00")));
        assertTrue(shop.last("ShopSupport.GetNewGuiderMessageDetail").get("Params").contains("77"));
    }

    @Test
    public void reminderSettingsAreShownAndTheChangesSavedOnLeaving() throws Exception {
        // memberBirthday starts at 0. Tapping its icon turns it on, and leaving the screen saves 1
        // while the other flags and the 22:00 start stay as loaded.
        shop.result("ShopSupport.GetBusinessMsgTips", "{\"freshMember\":1,\"memberUpdate\":1,\"memberBirthday\":0,\"freshOrder\":1,"
                + "\"confirmOrder\":0,\"switchStore\":1,\"startTime\":\"22:00\",\"endTime\":\"07:30\"}");
        MessageRemindActivity remind = Screen.open(MessageRemindActivity.class, new Intent());
        Screen.until(() -> Screen.texts(remind).contains("22:00"));
        assertTrue(Screen.texts(remind).contains("07:30"));

        Screen.click(remind.findViewById(R.id.iv_birthday_massage));
        remind.finish();
        Screen.until(() -> shop.last("ShopSupport.SetBusinessMsgTips") != null);
        String saved = shop.last("ShopSupport.SetBusinessMsgTips").get("Params");
        assertTrue(saved, saved.contains("\"MemberBirthday\":1") && saved.contains("\"FreshMember\":1")
                && saved.contains("\"ConfirmOrder\":0") && saved.contains("\"StartTime\":\"22:00\""));
        // Saved: the quiet hours go to the push client.
        Screen.until(() -> PushAgent.getInstance(app).getNoDisturbStartHour() == 22);
        assertEquals(30, PushAgent.getInstance(app).getNoDisturbEndMinute());
    }

    @Test
    public void turningRemindersOffSavesNoQuietHours() throws Exception {
        // Turning the main switch off hides the quiet-hours row. The save made on leaving then
        // carries no 22:00.
        shop.result("ShopSupport.GetBusinessMsgTips", "{\"freshMember\":1,\"startTime\":\"22:00\",\"endTime\":\"07:30\"}");
        MessageRemindActivity remind = Screen.open(MessageRemindActivity.class, new Intent());
        Screen.until(() -> Screen.texts(remind).contains("22:00"));
        Screen.click(remind.findViewById(R.id.iv_massage));
        assertEquals(View.GONE, remind.findViewById(R.id.ll_message_time).getVisibility());
        remind.finish();
        Screen.until(() -> shop.last("ShopSupport.SetBusinessMsgTips") != null);
        String saved = shop.last("ShopSupport.SetBusinessMsgTips").get("Params");
        assertTrue(saved, !saved.contains("22:00"));
    }

    @Test
    public void goodsCategoriesLoadAllCheckedAndCanBeUnchecked() throws Exception {
        // Two top-level categories, the first with two subcategories and the second with none. All
        // are checked on load, and tapping the check row unchecks the whole set.
        shop.result("ShopSupport.GetGuiderProductTypeList", "{\"oneTypes\":[{\"id\":\"1\",\"name\":\"女装\",\"twoTypes\":["
                + "{\"id\":\"11\",\"name\":\"连衣裙\"},{\"id\":\"12\",\"name\":\"外套\"}]},{\"id\":\"2\",\"name\":\"鞋包\",\"twoTypes\":[]}]}");
        DgMainActivity main = mainWithIm("dg_1001");
        Screen.click(main.findViewById(R.id.mine_custom_goods_tv));
        CustomGoodsActivity goods = (CustomGoodsActivity) Screen.follow(main);
        Screen.until(() -> Screen.texts(goods).contains("连衣裙"));
        assertTrue(Screen.texts(goods).toString(), Screen.texts(goods).containsAll(java.util.Arrays.asList("女装", "鞋包", "外套")));
        assertTrue(goods.allCb.isChecked());
        Screen.click(goods.findViewById(R.id.check_layout));
        assertTrue(!goods.allCb.isChecked());
    }

    @Test
    public void aPushedReminderIsNotifiedAndItsTapOpensTheReminders() throws Exception {
        shop.result("ShopSupport.GetNewGuiderMessageList", REMINDERS);
        mainWithIm("dg_1001");
        // The push alias becomes Guider1001 after login. The wait makes sure that registration is
        // done before a push is handled.
        Screen.until(() -> "Guider1001".equals(PushAgent.getInstance(app).getAlias(AppPrefs.PUSH_KEY)));
        // A notification-type push whose body text becomes the notification's content. The
        // after_open value and noti_type guiderTips are what the tap is expected to route to the
        // reminders screen.
        JSONObject push = new JSONObject().put("msg_id", "m1").put("display_type", "notification")
                .put("body", new JSONObject().put("title", "新会员提醒").put("text", "顾客周燕成为了您的会员").put("after_open", "go_custom"))
                .put("extra", new JSONObject().put("noti_type", "guiderTips"));
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(push));
        Screen.run(0);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("顾客周燕成为了您的会员", shadowOf(shown.get(0)).getContentText().toString());

        // Sending the content intent acts as the tap. The started screen is read from the
        // application's shadow, because no activity starts it.
        shown.get(0).contentIntent.send();
        Screen.run(0);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerNotificationsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isBack", false));
        CustomerNotificationsActivity reminders = Screen.open(CustomerNotificationsActivity.class, open);
        Screen.until(() -> Screen.texts(reminders).contains("顾客周燕成为了您的会员"));
    }
}
