package app.valrelin.a15246.view.guiderTalking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.model.login.LoginInfoSaver;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicPraiseListActivity;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.SubmitSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The guider's posts (areas 2.21), each job reached as the program reaches it. */
@RunWith(RobolectricTestRunner.class)
public class TalkJobsTest {

    private ShopStandIn shop;

    /** Logs the guider in the way the login screen stores a login answer. */
    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        LoginInfoSaver.saveLoginInfo(RuntimeEnvironment.getApplication(), "{\"guiderId\":31,\"guiderShopId\":5,"
                + "\"guiderCode\":\"G31\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's\",\"guiderShopNotice\":\"\","
                + "\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Mei\",\"guiderNick\":\"Mei\",\"guiderLogo\":\"\","
                + "\"businessId\":9,\"businessName\":\"North Store\",\"businessCode\":\"B9\",\"bussinessInfo\":\"\","
                + "\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Mei\",\"isBindMobile\":1,\"mobile\":\"13800000000\","
                + "\"storeId\":4,\"storeName\":\"North\"}", "13800000000");
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        Screen.until(() -> Screen.texts(screen).contains(text));
    }

    /** Taps the view showing text in the dialog over the screen. */
    private static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = Screen.withText(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screen.run(0);
    }

    private static final String POSTS = "{\"total\":2,\"guiderDynamicList\":["
            + "{\"dynamicId\":\"d1\",\"themeId\":\"41\",\"dynamicTitle\":\"New spring coats are in\",\"created\":\"2026-03-01 10:00\",\"viewCount\":12,"
            + "\"commentTotal\":2,\"praiseNum\":3,\"isTop\":0,\"picUrlList\":[{\"picUrl\":\"http://img.shop.example/1.png\"}]},"
            + "{\"dynamicId\":\"d2\",\"themeId\":\"42\",\"dynamicTitle\":\"Scarves on sale\",\"created\":\"2026-02-20 09:00\",\"viewCount\":5,"
            + "\"commentTotal\":0,\"praiseNum\":0,\"isTop\":1,\"picUrlList\":[]}]}";

    /** The station from the promotion tab: the posts, then pin one, share it, see its likers and delete one. */
    @Test
    public void browsePinShareDelete() throws Exception {
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        shop.result("ShopSupport.GetGuiderPrivateInfo", "{\"guiderNick\":\"Mei\",\"guiderSignature\":\"Ask me about coats\"}");
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        waitFor(talk, "Scarves on sale");
        List<String> texts = Screen.texts(talk);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("导购说", "Mei", "New spring coats are in", "2026-03-01", "置顶")));
        assertEquals("{\"GuiderId\":\"31\",\"PageIndex\":1,\"PageSize\":6}", shop.last("ShopSupport.GetGuiderDynamicList").get("Params"));
        View first = rowOf(talk, "New spring coats are in");

        // Pin the first post: the shop is told and the list reloads.
        first.findViewById(app.valrelin.a15246.R.id.tv_share).performClick();
        tapDialog("置顶");
        Screen.until(() -> sent("ShopSupport.UpateDynamicTop", "Params"));
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        assertEquals("{\"GuiderId\":31,\"DynamicId\":\"41\",\"Type\":1}", shop.last("ShopSupport.UpateDynamicTop").get("Params"));

        // Share it: the mini-program settings are fetched and the share sheet opens.
        shop.result("ShopSupport.GetDyanmicWechatMiniAppConfigInfo", "{\"wxMiniProgramUserName\":\"gh_1\",\"wxMiniAppQrCodePicUrl\":\"\"}");
        rowOf(talk, "New spring coats are in").findViewById(app.valrelin.a15246.R.id.tv_current_share).performClick();
        Screen.until(() -> sent("ShopSupport.GetDyanmicWechatMiniAppConfigInfo", "DynamicId"));
        Screen.run(300);
        assertEquals("41", shop.last("ShopSupport.GetDyanmicWechatMiniAppConfigInfo").get("DynamicId"));
        assertTrue(Screen.texts(talk).containsAll(java.util.Arrays.asList("分享到", "复制链接")));

        // Its likers.
        Screen.tap(talk, "3");
        Intent likers = org.robolectric.Shadows.shadowOf(talk).getNextStartedActivity();
        assertEquals(DynamicPraiseListActivity.class.getName(), likers.getComponent().getClassName());
        assertEquals(41, likers.getIntExtra("DynamicId", 0));

        // Delete the second post after confirming.
        rowOf(talk, "Scarves on sale").findViewById(app.valrelin.a15246.R.id.tv_share).performClick();
        tapDialog("删除");
        assertTrue(Screen.texts(talk).contains("确定删除这条动态吗？"));
        tapDialog("确定");
        Screen.until(() -> sent("ShopSupport.DeleteGuiderDynamic", "Params"));
        Screen.run(300);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("{\"DynamicId\":\"42\"}", shop.last("ShopSupport.DeleteGuiderDynamic").get("Params"));
        assertTrue(Screen.texts(talk).contains("New spring coats are in"));
        assertTrue(!Screen.texts(talk).contains("Scarves on sale"));
    }

    /** Publishing from the station: text and a photo from the album, no goods; the post is uploaded and offered for sharing. */
    @Test
    public void publishPost() throws Exception {
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        Screen.tap(talk, "发布");
        Activity adding = Screen.follow(talk);
        Screen.run(1200);
        ((android.widget.EditText) adding.findViewById(app.valrelin.a15246.R.id.et_inputTitle)).getText().append("Our spring coats have arrived");
        assertTrue(Screen.texts(adding).contains("29/1000"));
        // A post needs a photo.
        Screen.tap(adding, "发布");
        assertEquals("请至少上传一张图片，顾客才更有点击欲望哦~", ShadowToast.getTextOfLatestToast());

        adding.findViewById(app.valrelin.a15246.R.id.iv_showicon).performClick();
        tapDialog("从相册选择");
        Intent pick = org.robolectric.Shadows.shadowOf(adding).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        org.robolectric.Shadows.shadowOf(adding).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photoFile())));
        Screen.until(() -> adding.findViewById(app.valrelin.a15246.R.id.iv_showicon).getVisibility() == View.GONE);

        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/h1.jpg\",\"all\":\"http://img.shop.example/a1.jpg\"}");
        shop.result("ShopSupport.CommitGuiderDynamic", "{\"id\":\"77\"}");
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://s.shop.example/p77\"}");
        Screen.tap(adding, "发布");
        tapDialog("继续发布");
        Activity loading = Screen.follow(adding);
        Screen.until(() -> sent("ShopSupport.CommitGuiderDynamic", "Params"));
        assertTrue(shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("ImageData").length() > 100);
        assertEquals("{\"GuiderId\":31,\"PicUrlList\":\"http:\\/\\/img.shop.example\\/a1.jpg,30,40,http:\\/\\/img.shop.example\\/h1.jpg~#a6\","
                + "\"LocalItemIdList\":\"\",\"Sign\":\"" + shop.last("ShopSupport.CommitGuiderDynamic").get("Params").replaceAll(".*\"Sign\":\"(\\w+)\".*", "$1")
                + "\",\"DynamicTitle\":\"Our spring coats have arrived\"}", shop.last("ShopSupport.CommitGuiderDynamic").get("Params"));
        Activity done = opened(loading, SubmitSuccessActivity.class);
        assertTrue(Screen.texts(done).containsAll(java.util.Arrays.asList("发布成功", "朋友圈", "复制链接")));
        // The link of the new post goes to the clipboard; the page then closes by itself.
        View copy = Screen.withText(done.getWindow().getDecorView(), "复制链接");
        while (!(copy.getParent() instanceof android.widget.AdapterView)) {
            copy = (View) copy.getParent();
        }
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) copy.getParent();
        grid.performItemClick(copy, grid.getPositionForView(copy), 0);
        Screen.run(300);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) done.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // (once a share sheet has been open in this run, the link is first shortened by the shop)
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.equals("http://m.shop.example/dynamicDetail?id=77&guideId=31&platformId=7")
                || copied.equals("http://s.shop.example/p77") && shop.last("ShopSupport.GetGuiderShortUrl").get("Params").contains("id=77"));
        Screen.run(1100);
        assertTrue(done.isFinishing());
    }

    /** Waits until from has started a screen of type (passing over the others it started) and opens it. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        Intent[] found = new Intent[1];
        Screen.until(() -> {
            for (Intent next; found[0] == null && (next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return Screen.open(type, found[0]);
    }

    /** A small photo in a file, as the album hands it back. */
    private static java.io.File photoFile() throws java.io.IOException {
        java.io.File photo = java.io.File.createTempFile("coat", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** The list row (the RecyclerView's child) that shows text. */
    private static View rowOf(Activity screen, String text) {
        View view = Screen.withText(screen.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Whether the server has logged method with its parameters yet (its log trails the answer). */
    private boolean sent(String method, String field) {
        ShopStandIn.Call call = shop.last(method);
        return call != null && call.get(field) != null;
    }
}
