package app.valrelin.a15246.view.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The comment messages and the comment blacklist, each reached as the program reaches it. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {

    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.MEI_AT_NORTH);
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        Screen.until(() -> Screen.texts(screen).contains(text));
    }

    /** The parameters method was last called with, once the server has logged them. */
    private String params(String method) throws Exception {
        // Polls until the last logged call for the method exists and carries Params. Because only
        // the last call counts, a caller wanting a later call of the same method must wait for
        // that call's content, as manageBlacklist does.
        Screen.until(() -> shop.last(method) != null && shop.last(method).get("Params") != null);
        return shop.last(method).get("Params");
    }

    /** Ticks the box of the list row that shows name. */
    private static void check(Activity screen, String name) {
        View row = Screen.withText(screen.getWindow().getDecorView(), name);
        // Climbs from the text view up to the view that is a direct child of the list. The
        // precondition is that the name is shown inside an AdapterView row; the checkbox is then
        // looked up inside that row only.
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        row.findViewById(app.valrelin.a15246.R.id.my_select_cb_pro).performClick();
        Screen.run(0);
    }

    /** Taps the view showing text in the dialog over the screen. */
    private static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = Screen.withText(dialog.getWindow().getDecorView(), text);
        // The text may be drawn by a child that takes no clicks, so the walk climbs to the first
        // clickable ancestor, which holds the listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screen.run(0);
    }

    /** The messages on my posts: a row opens its post; clearing them asks first and empties the list. */
    @Test
    public void readAndClearMessages() throws Exception {
        shop.result("ShopSupport.GetGuiderCommentPraiseMessageList", "{\"total\":2,\"commentPraiseList\":["
                + "{\"customerName\":\"Ann\",\"vipLevel\":3,\"messageType\":0,\"title\":\"Is there a size M?\",\"timeInfo\":\"5分钟前\",\"dynamicId\":41},"
                + "{\"customerName\":\"Bo\",\"vipLevel\":0,\"messageType\":1,\"title\":\"\",\"timeInfo\":\"1小时前\",\"dynamicId\":42}]}");
        Activity messages = Screen.open(CommentMessageActivity.class, new Intent());
        waitFor(messages, "Is there a size M?");
        List<String> texts = Screen.texts(messages);
        // vipLevel 3 is expected as LV.3. The second message has an empty title, so its row is
        // matched by name and time only.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("消息列表", "Ann", "LV.3", "5分钟前", "Bo", "1小时前")));
        // The first page is asked for with PageIndex 1 and PageSize 20.
        assertEquals("{\"GuiderId\":31,\"PageIndex\":1,\"PageSize\":20}", params("ShopSupport.GetGuiderCommentPraiseMessageList"));
        Screen.tap(messages, "Is there a size M?");
        Intent post = Shadows.shadowOf(messages).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        // The numeric dynamicId 41 of the tapped row reaches the post screen as the string extra
        // "41".
        assertEquals("41", post.getStringExtra("dynamicId"));

        Screen.tap(messages, "清空");
        assertTrue(Screen.texts(messages).contains("确定清空全部消息吗？"));
        // The empty reply is queued before confirming, so the reload after the delete draws the
        // empty-list message.
        shop.result("ShopSupport.GetGuiderCommentPraiseMessageList", "{\"total\":0,\"commentPraiseList\":[]}");
        tapDialog("确定");
        waitFor(messages, "暂时没有新消息");
        // Clearing all messages sends MessageId 0.
        assertEquals("{\"GuiderId\":31,\"MessageId\":0}", params("ShopSupport.DeleteCommentMessage"));
        assertTrue(!Screen.texts(messages).contains("Ann"));
    }

    /** The blacklist from the settings: customers are added from the customer list, then one is removed and the change saved. */
    @Test
    public void manageBlacklist() throws Exception {
        shop.result("ShopSupport.GetCommentBlackList", "{\"total\":1,\"blackList\":[{\"customerId\":\"55\",\"customerName\":\"Ann\",\"customerLogo\":\"\"}]}");
        Activity blacklist = Screen.open(CommentBlackListActivity.class, new Intent());
        waitFor(blacklist, "Ann");
        assertEquals(Arrays.asList("评论黑名单", "Ann"), Screen.texts(blacklist));
        android.support.v7.widget.RecyclerView grid = blacklist.findViewById(app.valrelin.a15246.R.id.main_rv);
        // Three items for one customer: index 0 is that customer, 1 the add tile and 2 the delete
        // tile, so the tiles come after the customers. Once two more are added, the add tile is at
        // 3 and the delete tile at 4, which the removal step uses.
        assertEquals(3, grid.getAdapter().getItemCount());

        // The add tile opens the customer list; an empty choice is refused, then two are added.
        grid.getChildAt(1).findViewById(app.valrelin.a15246.R.id.customer_header_iv).performClick();
        Intent add = Shadows.shadowOf(blacklist).getNextStartedActivity();
        shop.result("ShopSupport.GetGuiderCustomerList", "{\"total\":2,\"guiderCustomerList\":[{\"customerId\":56,\"customerName\":\"Bo\",\"nickName\":\"Bo\"},"
                + "{\"customerId\":57,\"customerName\":\"Cai\",\"nickName\":\"Cai\"}]}");
        Activity choose = Screen.open(BlackListCustomerAddActivity.class, add);
        waitFor(choose, "Cai");
        Screen.tap(choose, "完成");
        // With nothing ticked, 完成 only shows this toast and sends nothing.
        assertEquals("请选择一个顾客！", ShadowToast.getTextOfLatestToast());
        Screen.run(1100);
        check(choose, "Bo");
        check(choose, "Cai");
        assertTrue(Screen.texts(choose).contains("选择顾客(2人)"));
        shop.result("ShopSupport.GetCommentBlackList", "{\"total\":3,\"blackList\":[{\"customerId\":\"55\",\"customerName\":\"Ann\"},"
                + "{\"customerId\":\"56\",\"customerName\":\"Bo\"},{\"customerId\":\"57\",\"customerName\":\"Cai\"}]}");
        Screen.tap(choose, "完成");
        Screen.until(choose::isFinishing);
        // The ticked ids are joined with commas in the order they were ticked, and Type "1" marks
        // adding.
        assertEquals("{\"GuiderId\":31,\"CustomerIds\":\"56,57\",\"Type\":\"1\"}", params("ShopSupport.SubmitCommentBlackListByCustomerId"));
        waitFor(blacklist, "Cai");

        // The delete tile turns on removing: Ann is taken off, and 完成 saves it.
        grid.getChildAt(4).findViewById(app.valrelin.a15246.R.id.customer_header_iv).performClick();
        Screen.run(0);
        assertTrue(Screen.texts(blacklist).contains("完成"));
        // While removing is on, tapping a customer's tile takes that customer off the grid at
        // once; the server hears of it only on 完成.
        grid.getChildAt(0).findViewById(app.valrelin.a15246.R.id.customer_header_iv).performClick();
        Screen.run(0);
        assertTrue(!Screen.texts(blacklist).contains("Ann"));
        Screen.tap(blacklist, "完成");
        Screen.until(blacklist::isFinishing);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // params returns the last call, which stays the Type "1" add until the save goes out. The
        // test therefore waits for Type "0" before comparing the exact body.
        Screen.until(() -> params("ShopSupport.SubmitCommentBlackListByCustomerId").contains("\"Type\":\"0\""));
        assertEquals("{\"GuiderId\":31,\"CustomerIds\":\"55\",\"Type\":\"0\"}", params("ShopSupport.SubmitCommentBlackListByCustomerId"));
    }
}
