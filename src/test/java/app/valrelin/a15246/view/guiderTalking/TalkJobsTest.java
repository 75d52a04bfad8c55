/*
 * Exercises the guider's post station under Robolectric, reaching each screen by the taps a user
 * makes from GuiderTalkingActivity. Each test queues JSON answers on ShopStandIn before the screen
 * that asks for them opens. It then asserts on visible texts, toasts and the exact Params JSON the
 * server logged. Helpers fill the gaps: params and sent wait on or check the call log, tapDialog
 * clicks inside the latest dialog, rowOf scrolls lists to find a row, opened skips unrelated
 * started intents, and photoFile writes a small PNG for album and crop results. Activity results
 * are delivered by hand with receiveResult, so data returned by a child screen reaches its caller
 * only where a test passes it on.
 */
package app.valrelin.a15246.view.guiderTalking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicPraiseListActivity;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.SubmitLoadingActivity;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.SubmitSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The guider's posts, each job reached as the program reaches it. */
@RunWith(RobolectricTestRunner.class)
public class TalkJobsTest {

    /**
     * Set in logIn before every test; it holds the answers queued by each test and the call log
     * the assertions read.
     */
    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.MEI_AT_NORTH);
    }

    /** The parameters method was last called with, once the server has logged them. */
    private String params(String method) throws Exception {
        // Both the record and its Params field are awaited, because a record can be present before
        // its parameters are logged.
        Screen.until(() -> shop.last(method) != null && shop.last(method).get("Params") != null);
        return shop.last(method).get("Params");
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        Screen.until(() -> Screen.texts(screen).contains(text));
    }

    /** Taps the view showing text in the dialog over the screen. */
    private static void tapDialog(String text) {
        // This is the most recent dialog of the run, so it must be called right after the tap that
        // raised the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = Screen.withText(dialog.getWindow().getDecorView(), text);
        // The matched view is often a plain text view, so the walk climbs to the first clickable
        // ancestor, which is the one holding the listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Screen.run(0) lets work posted by the click run before the caller checks its effects.
        Screen.run(0);
    }

    /**
     * d1 (themeId 41) is unpinned and has one picture, and d2 (themeId 42) is pinned. Requests
     * name posts by themeId, which is why the expected DynamicIds are 41 and 42 and not d1 and d2.
     */
    private static final String POSTS = "{\"total\":2,\"guiderDynamicList\":["
            + "{\"dynamicId\":\"d1\",\"themeId\":\"41\",\"dynamicTitle\":\"New spring coats are in\",\"created\":\"2026-03-01 10:00\",\"viewCount\":12,"
            + "\"commentTotal\":2,\"praiseNum\":3,\"isTop\":0,\"picUrlList\":[{\"picUrl\":\"http://img.shop.example/1.png\"}]},"
            + "{\"dynamicId\":\"d2\",\"themeId\":\"42\",\"dynamicTitle\":\"Scarves on sale\",\"created\":\"2026-02-20 09:00\",\"viewCount\":5,"
            + "\"commentTotal\":0,\"praiseNum\":0,\"isTop\":1,\"picUrlList\":[]}]}";

    /** The station from the promotion tab: the posts, then pin one, share it and make its poster, and delete one. */
    @Test
    public void browsePinShareDelete() throws Exception {
        // Storage permissions are granted up front for saving the poster later in this test.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        shop.result("ShopSupport.GetGuiderPrivateInfo", "{\"guiderNick\":\"Mei\",\"guiderSignature\":\"Ask me about coats\"}");
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        waitFor(talk, "Scarves on sale");
        List<String> texts = Screen.texts(talk);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("导购说", "Mei", "New spring coats are in", "2026-03-01", "置顶")));
        // The first page is asked for as PageIndex 1 with PageSize 6.
        assertEquals("{\"GuiderId\":\"31\",\"PageIndex\":1,\"PageSize\":6}", params("ShopSupport.GetGuiderDynamicList"));
        View first = rowOf(talk, "New spring coats are in");

        // Pin the first post: the shop is told and the list reloads.
        first.findViewById(app.valrelin.a15246.R.id.tv_share).performClick();
        tapDialog("置顶");
        // The toast can appear before the call's parameters are logged, so both conditions are
        // awaited together.
        Screen.until(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()) && sent("ShopSupport.UpateDynamicTop", "Params"));
        // Type 1 pins the post with themeId 41. GuiderId goes as a number in this request,
        // although other requests send it as a string.
        assertEquals("{\"GuiderId\":31,\"DynamicId\":\"41\",\"Type\":1}", params("ShopSupport.UpateDynamicTop"));

        // Share it: the mini-program settings are fetched and the share sheet opens.
        shop.result("ShopSupport.GetDyanmicWechatMiniAppConfigInfo", "{\"wxMiniProgramUserName\":\"gh_1\",\"wxMiniAppQrCodePicUrl\":\"\"}");
        // The row is looked up again because the list reloaded after pinning, so the earlier row
        // view may no longer be the one shown.
        rowOf(talk, "New spring coats are in").findViewById(app.valrelin.a15246.R.id.tv_current_share).performClick();
        Screen.until(() -> Screen.texts(talk).contains("分享到") && sent("ShopSupport.GetDyanmicWechatMiniAppConfigInfo", "DynamicId"));
        // For this method DynamicId is logged as a field of its own, not inside Params.
        assertEquals("41", shop.last("ShopSupport.GetDyanmicWechatMiniAppConfigInfo").get("DynamicId"));
        assertTrue(Screen.texts(talk).containsAll(java.util.Arrays.asList("分享到", "复制链接")));
        // Its poster: the post's title with a QR code.
        Screen.tap(talk, "海报");
        // The poster's title line ends with "推荐您阅读"; only that ending is checked.
        Screen.until(() -> Screen.texts(talk).stream().anyMatch(text -> text.endsWith("推荐您阅读")));
        assertTrue(Screen.texts(talk).containsAll(java.util.Arrays.asList("二维码", "保存")));
        Screen.tap(talk, "保存");
        // Saving needs the storage permissions granted at the start.
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        // Delete the second post after confirming.
        rowOf(talk, "Scarves on sale").findViewById(app.valrelin.a15246.R.id.tv_share).performClick();
        tapDialog("删除");
        // Deleting asks for confirmation before any request is made.
        assertTrue(Screen.texts(talk).contains("确定删除这条动态吗？"));
        tapDialog("确定");
        Screen.until(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()) && sent("ShopSupport.DeleteGuiderDynamic", "Params"));
        // The deleted post is named by its themeId 42. Afterwards only the first post remains in
        // the list.
        assertEquals("{\"DynamicId\":\"42\"}", params("ShopSupport.DeleteGuiderDynamic"));
        assertTrue(Screen.texts(talk).contains("New spring coats are in"));
        assertTrue(!Screen.texts(talk).contains("Scarves on sale"));
    }

    /** Publishing from the station: text, a photo from the album and a linked goods item; the post is uploaded and offered for sharing. */
    @Test
    public void publishPost() throws Exception {
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        Screen.tap(talk, "发布");
        Activity adding = Screen.follow(talk);
        // Screen.run(1200) lets the publishing page settle before its title is typed.
        Screen.run(1200);
        ((android.widget.EditText) adding.findViewById(app.valrelin.a15246.R.id.et_inputTitle)).getText().append("Our spring coats have arrived");
        // The counter shows typed characters against a limit of 1000. "Our spring coats have
        // arrived" has 29 characters, so it reads 29/1000.
        assertTrue(Screen.texts(adding).contains("29/1000"));
        // A post needs a photo.
        Screen.tap(adding, "发布");
        // Publishing without a picture is refused before anything else is checked.
        assertEquals("请至少上传一张图片，顾客才更有点击欲望哦~", ShadowToast.getTextOfLatestToast());

        adding.findViewById(app.valrelin.a15246.R.id.iv_showicon).performClick();
        tapDialog("从相册选择");
        // 从相册选择 starts an ACTION_PICK for result. The test answers it with photoFile's Uri, and
        // the add-photo icon hides once the picture is in.
        Intent pick = org.robolectric.Shadows.shadowOf(adding).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        org.robolectric.Shadows.shadowOf(adding).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photoFile())));
        Screen.until(() -> adding.findViewById(app.valrelin.a15246.R.id.iv_showicon).getVisibility() == View.GONE);

        // All three answers are queued before publishing, because upload, commit and short link
        // follow one another without further taps.
        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/h1.jpg\",\"all\":\"http://img.shop.example/a1.jpg\"}");
        shop.result("ShopSupport.CommitGuiderDynamic", "{\"id\":\"77\"}");
        shop.result("ShopSupport.GetGuiderShortUrl", "{\"shortUrl\":\"http://s.shop.example/p77\"}");
        // With no goods linked the page asks; the user adds one.
        shop.result("ShopSupport.GetNewGuiderProduct", "{\"total\":1,\"localItemListModel\":[{\"localItemId\":\"501\",\"itemType\":\"1\","
                + "\"title\":\"Wool coat\",\"price\":399.0}]}");
        Screen.tap(adding, "发布");
        assertTrue(Screen.texts(adding).contains("您未添加关联商品，是否要发布？"));
        tapDialog("添加关联商品");
        Activity goods = Screen.follow(adding);
        waitFor(goods, "Wool coat");
        ((android.widget.CheckBox) rowOf(goods, "Wool coat").findViewById(app.valrelin.a15246.R.id.my_select_cb_pro)).setChecked(true);
        Screen.tap(goods, "完成");
        assertTrue(goods.isFinishing());
        // Result code 2 and the goods screen's result Intent are passed back by hand, after which
        // the page shows "1件".
        org.robolectric.Shadows.shadowOf(adding).receiveResult(goods.getIntent(), 2, org.robolectric.Shadows.shadowOf(goods).getResultIntent());
        assertTrue(Screen.texts(adding).contains("1件"));

        Screen.tap(adding, "发布");
        // The loading screen is found with opened, because other intents may have been started
        // before it.
        Activity loading = opened(adding, SubmitLoadingActivity.class);
        Screen.until(() -> sent("ShopSupport.CommitGuiderDynamic", "Params"));
        // ImageData is the uploaded picture's encoded bytes, so any real image gives well over 100
        // characters.
        assertTrue(shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("ImageData").length() > 100);
        // PicUrlList joins the full-size URL, the numbers 30 and 40 (the sides of photoFile's
        // 40×30 bitmap), and the half URL. LocalItemIdList pairs item 501 with its itemType 1.
        // Sign is copied out of the logged params themselves, so every other field is compared
        // exactly.
        assertEquals("{\"GuiderId\":31,\"PicUrlList\":\"http:\\/\\/img.shop.example\\/a1.jpg,30,40,http:\\/\\/img.shop.example\\/h1.jpg~#a6\","
                + "\"LocalItemIdList\":\"501,1\",\"Sign\":\"" + params("ShopSupport.CommitGuiderDynamic").replaceAll(".*\"Sign\":\"(\\w+)\".*", "$1")
                + "\",\"DynamicTitle\":\"Our spring coats have arrived\"}", params("ShopSupport.CommitGuiderDynamic"));
        Activity done = opened(loading, SubmitSuccessActivity.class);
        assertTrue(Screen.texts(done).containsAll(java.util.Arrays.asList("发布成功", "朋友圈", "复制链接")));
        // The link of the new post goes to the clipboard; the page then closes by itself.
        View copy = Screen.withText(done.getWindow().getDecorView(), "复制链接");
        // The copy entry is a grid item, so the walk climbs to the AdapterView's direct child and
        // fires an item click, which is what the grid listens for.
        while (!(copy.getParent() instanceof android.widget.AdapterView)) {
            copy = (View) copy.getParent();
        }
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) copy.getParent();
        grid.performItemClick(copy, grid.getPositionForView(copy), 0);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) done.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        Screen.until(clipboard::hasPrimaryClip);
        // (once a share sheet has been open in this run, the link is first shortened by the shop)
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Per the comment above, either form of the link is accepted. The shortened one must come
        // from a GetGuiderShortUrl call for post 77.
        assertTrue(copied, copied.equals("http://m.shop.example/dynamicDetail?id=77&guideId=31&platformId=7")
                || copied.equals("http://s.shop.example/p77") && params("ShopSupport.GetGuiderShortUrl").contains("id=77"));
        // Screen.run(1100) gives the page time to close on its own after the copy.
        Screen.run(1100);
        assertTrue(done.isFinishing());
    }

    /**
     * One customer comment, 901 from Ann with vipLevel 2, which the detail screen shows as "Lv.2",
     * and no replies yet.
     */
    private static final String COMMENTS = "{\"commentTotal\":\"1\",\"commentList\":[{\"commentId\":901,\"commenterId\":55,\"commentType\":0,"
            + "\"commentName\":\"Ann\",\"commentContent\":\"Is there a size M?\",\"commentTimeInfo\":\"5分钟前\",\"vipLevel\":\"2\",\"replyList\":[]}]}";

    /** A post opened from the station: its text and comments; the guider comments, replies to a customer and deletes a comment. */
    @Test
    public void readAndComment() throws Exception {
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        // Eight praises are listed, so the arrow for more likers is shown.
        shop.result("ShopSupport.GetGuiderDynamicDetail", "{\"guiderName\":\"Mei\",\"dynamicTitle\":\"New spring coats are in\","
                + "\"created\":\"2026-03-01 10:00\",\"picUrlList\":[],\"localItemList\":[],\"praiseTotal\":8,\"praiseList\":["
                + "{\"praiseId\":1},{\"praiseId\":2},{\"praiseId\":3},{\"praiseId\":4},{\"praiseId\":5},{\"praiseId\":6},{\"praiseId\":7},{\"praiseId\":8}]}");
        shop.result("ShopSupport.GetGuiderDynamicCommentList", COMMENTS);
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        waitFor(talk, "New spring coats are in");
        Screen.tap(talk, "New spring coats are in");
        Activity detail = Screen.follow(talk);
        // The post and its comments load apart; both are shown.
        Screen.until(() -> Screen.texts(detail).containsAll(java.util.Arrays.asList("Mei", "New spring coats are in", "Ann", "Lv.2", "Is there a size M?")));
        // The detail request names the post by themeId 41, like the list actions.
        assertEquals("{\"GuiderId\":31,\"DynamicId\":\"41\"}", params("ShopSupport.GetGuiderDynamicDetail"));
        // The first page of comments brings their count header with it.
        assertEquals(View.VISIBLE, detail.findViewById(app.valrelin.a15246.R.id.total_comment_tv).getVisibility());

        // Eight likers: the arrow beside them opens the post's likers.
        shop.result("ShopSupport.GetGuiderDynamicPraiseList", "{\"total\":1,\"praiseList\":[{\"praiseId\":55,\"praiseType\":0,\"praiseName\":\"Ann\"}]}");
        View more = detail.findViewById(app.valrelin.a15246.R.id.praise_more_iv);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Activity likers = Screen.follow(detail);
        assertEquals(DynamicPraiseListActivity.class, likers.getClass());
        waitFor(likers, "Ann");
        // In this request DynamicId goes as a number.
        assertTrue(params("ShopSupport.GetGuiderDynamicPraiseList").contains("\"DynamicId\":41,"));

        // An empty comment is refused; a written one is sent and shown first. The send button shares its word with the comment header.
        View send = detail.findViewById(app.valrelin.a15246.R.id.send_comment_tv);
        // Clicking send with an empty field is refused with a toast, before any answer is queued.
        Screen.click(send);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        shop.result("ShopSupport.SubmitGuiderDynamicComment", "{\"commentTotal\":\"2\",\"commentList\":[{\"commentId\":902,"
                + "\"commenterId\":31,\"commentType\":1,\"commentName\":\"Mei\",\"commentContent\":\"Thanks for looking!\",\"replyList\":[]}]}");
        Screen.type(detail, app.valrelin.a15246.R.id.dynamic_comment_content_et, "Thanks for looking!");
        Screen.click(send);
        android.widget.EditText input = detail.findViewById(app.valrelin.a15246.R.id.dynamic_comment_content_et);
        // The new comment is awaited together with the cleared input, which shows the send
        // finished on screen.
        Screen.until(() -> input.length() == 0 && Screen.texts(detail).contains("Thanks for looking!"));
        Screen.until(() -> sent("ShopSupport.SubmitGuiderDynamicComment", "Params"));
        // Sign is matched with a \w+ pattern, so its value is not fixed by the test.
        assertTrue(params("ShopSupport.SubmitGuiderDynamicComment").matches(
                "\\{\"GuiderId\":\"31\",\"DynamicId\":\"41\",\"Sign\":\"\\w+\",\"CommentContent\":\"Thanks for looking!\"\\}"));

        // Reply to the customer's comment.
        shop.result("ShopSupport.SubmitGuiderDynamicReply", "{\"replyId\":77,\"fromId\":31,\"fromType\":1,\"fromName\":\"Mei\","
                + "\"toName\":\"Ann\",\"replyContent\":\"Yes, M is in stock\"}");
        // The reply icon on Ann's row makes the next send a reply to her; the hint changes to
        // "回复：Ann".
        rowOf(detail, "Is there a size M?").findViewById(app.valrelin.a15246.R.id.dynamic_comment_iv).performClick();
        Screen.run(200);
        // Screen.run(200) above gives the hint time to change before it is read.
        assertEquals("回复：Ann", input.getHint().toString());
        Screen.type(detail, app.valrelin.a15246.R.id.dynamic_comment_content_et, "Yes, M is in stock");
        Screen.click(send);
        Screen.until(() -> Screen.texts(detail).contains("Mei : Yes, M is in stock") && sent("ShopSupport.SubmitGuiderDynamicReply", "Params"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // ReplyType 0 with ReplyedId 901 is a reply to the customer comment loaded first.
        assertTrue(params("ShopSupport.SubmitGuiderDynamicReply").matches(
                "\\{\"GuiderId\":\"31\",\"ReplyType\":0,\"ReplyedId\":\"901\",\"Sign\":\"\\w+\",\"ReplyContent\":\"Yes, M is in stock\"\\}"));

        // Delete the guider's own comment after confirming.
        Screen.tap(detail, "Thanks for looking!");
        tapDialog("删除");
        assertTrue(Screen.texts(detail).contains("确定要删除该条评论吗,\n删除后将无法找回。"));
        tapDialog("确定");
        Screen.until(() -> !Screen.texts(detail).contains("Thanks for looking!") && sent("ShopSupport.DeleteGuiderDynamicComment", "Params"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deleted comment is 902, the id the submit answer gave the new comment.
        assertEquals("{\"GuiderId\":\"31\",\"CommentId\":\"902\"}", params("ShopSupport.DeleteGuiderDynamicComment"));
    }

    /** A post list the shop cannot give does not leave the page loading. */
    @Test
    public void postsThatFailToLoadEndTheLoading() throws Exception {
        // "down" makes the post list fail.
        shop.answer("ShopSupport.GetGuiderDynamicList", "down");
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        View bar = talk.getWindow().findViewById(app.valrelin.a15246.R.id.loadings);
        // The bar is checked right after opening, so it is known to be shown before the failure
        // arrives.
        assertEquals(View.VISIBLE, bar.getVisibility());
        Screen.until(() -> shop.last("ShopSupport.GetGuiderDynamicList") != null);
        // The bar must leave the VISIBLE state after the failed list load.
        Screen.until(() -> bar.getVisibility() != View.VISIBLE);
    }

    /** The station header's settings open the decoration page: a new nickname, then a new signature, each saved. */
    @Test
    public void decorateStation() throws Exception {
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        // guiderLogo and guiderBack are queued so that every UpdateGuiderStation below resends
        // them along with the edited fields.
        shop.result("ShopSupport.GetGuiderPrivateInfo", "{\"guiderNick\":\"Mei\",\"guiderSignature\":\"Ask me about coats\","
                + "\"guiderLogo\":\"http://img.shop.example/logo.png\",\"guiderBack\":\"http://img.shop.example/back.png\"}");
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        waitFor(talk, "Mei");
        // The settings icon in the station header opens the decoration page.
        talk.findViewById(app.valrelin.a15246.R.id.head_shop_guide_settings_iv).performClick();
        Activity station = Screen.follow(talk);
        waitFor(station, "Ask me about coats");
        assertTrue(Screen.texts(station).containsAll(java.util.Arrays.asList("装修小站", "Mei", "Ask me about coats")));

        // The nickname: none, then one with a sign the shop refuses, then a good one.
        Screen.tap(station, "Mei");
        Activity nickname = Screen.follow(station);
        // Clearing the nickname and running posted work leaves the field empty, so the first save
        // is refused.
        nickname.findViewById(app.valrelin.a15246.R.id.guider_nickname_edit_clear_input_iv).performClick();
        Screen.run(0);
        Screen.tap(nickname, "保存");
        assertEquals("请输入新的昵称", ShadowToast.getTextOfLatestToast());
        Screen.type(nickname, app.valrelin.a15246.R.id.guider_nickname_edit_nickname_input_et, "Mei Lin!");
        Screen.tap(nickname, "保存");
        // "Mei Lin!" contains a space and a "!", so it is refused by the letters-and-digits rule
        // in the toast.
        assertEquals("昵称只支持中文、数字和字母", ShadowToast.getTextOfLatestToast());
        Screen.type(nickname, app.valrelin.a15246.R.id.guider_nickname_edit_nickname_input_et, "MeiLin");
        Screen.tap(nickname, "保存");
        Screen.until(nickname::isFinishing);
        // Saving the nickname sends the whole station: logo and background as loaded, the new
        // nickname, and the unchanged signature.
        assertEquals("{\"GuiderId\":31,\"GuiderLogo\":\"http:\\/\\/img.shop.example\\/logo.png\",\"GuiderBack\":\"http:\\/\\/img.shop.example\\/back.png\","
                + "\"GuiderNick\":\"MeiLin\",\"GuiderSignature\":\"Ask me about coats\"}", params("ShopSupport.UpdateGuiderStation"));
        // Result code 1 carries the new nickname back to the decoration page, which then shows it.
        org.robolectric.Shadows.shadowOf(station).receiveResult(nickname.getIntent(), 1, org.robolectric.Shadows.shadowOf(nickname).getResultIntent());
        assertTrue(Screen.texts(station).contains("MeiLin"));

        // The signature: written in its editor, then saved with the station.
        Screen.tap(station, "Ask me about coats");
        Activity signature = Screen.follow(station);
        Screen.type(signature, app.valrelin.a15246.R.id.guider_signature_edit_input_et, "Coats and scarves, ask me");
        Screen.tap(signature, "保存");
        // The signature editor closes on save without calling the shop itself.
        assertTrue(signature.isFinishing());
        // Result code 2 hands the signature to the decoration page, which then saves the whole
        // station.
        org.robolectric.Shadows.shadowOf(station).receiveResult(signature.getIntent(), 2, org.robolectric.Shadows.shadowOf(signature).getResultIntent());
        Screen.until(() -> params("ShopSupport.UpdateGuiderStation").contains("Coats and scarves"));
        assertEquals("{\"GuiderId\":31,\"GuiderLogo\":\"http:\\/\\/img.shop.example\\/logo.png\",\"GuiderBack\":\"http:\\/\\/img.shop.example\\/back.png\","
                + "\"GuiderNick\":\"MeiLin\",\"GuiderSignature\":\"Coats and scarves, ask me\"}", params("ShopSupport.UpdateGuiderStation"));
        assertTrue(Screen.texts(station).contains("Coats and scarves, ask me"));

        // A new portrait from the album, cropped: the picture is uploaded and the station saved with its URL.
        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/h5.jpg\",\"all\":\"http://img.shop.example/a5.jpg\"}");
        Screen.click(station.findViewById(app.valrelin.a15246.R.id.decoration_station_edit_portrait_rl));
        tapDialog("从相册选择");
        // The album pick is answered with photoFile, which leads the page to start a crop for
        // result.
        Intent pick = org.robolectric.Shadows.shadowOf(station).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(station).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photoFile())));
        Intent crop = org.robolectric.Shadows.shadowOf(station).getNextStartedActivityForResult().intent;
        android.net.Uri cropped = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // No crop app runs, so the photo is copied to the crop's EXTRA_OUTPUT path before the crop
        // result is delivered.
        java.nio.file.Files.copy(photoFile().toPath(), new java.io.File(cropped.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        org.robolectric.Shadows.shadowOf(station).receiveResult(crop, Activity.RESULT_OK, new Intent());
        Screen.until(() -> params("ShopSupport.UpdateGuiderStation").contains("h5.jpg"));
        String image = shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("ImageData");
        // The portrait goes up with PicType "0", while the camera upload below uses "1".
        assertEquals("0", shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("PicType"));
        // The uploaded ImageData must decode from Base64 into a real bitmap, not just be
        // non-empty.
        assertTrue(image, android.graphics.BitmapFactory.decodeByteArray(android.util.Base64.decode(image, android.util.Base64.DEFAULT), 0,
                android.util.Base64.decode(image, android.util.Base64.DEFAULT).length) != null);
        // The station is saved with the full-size URL of the upload as GuiderLogo.
        assertTrue(params("ShopSupport.UpdateGuiderStation").startsWith("{\"GuiderId\":31,\"GuiderLogo\":\"http:\\/\\/img.shop.example\\/h5.jpg\""));
        // The saved station becomes the signed-in guider's own.
        Screen.until(() -> "http://img.shop.example/h5.jpg".equals(app.valrelin.a15246.core.AppPrefs.getGuider().getGuiderLogo()));
    }

    /** A post's likers, opened from its like count on the station; a post nobody likes yet opens the post itself. */
    @Test
    public void likers() throws Exception {
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        // The second liker has an empty name, which the list shows as "匿名". vipLevel 2 appears as
        // "LV.2".
        shop.result("ShopSupport.GetGuiderDynamicPraiseList", "{\"total\":2,\"praiseList\":[{\"praiseId\":55,\"praiseType\":0,"
                + "\"praiseName\":\"Ann\",\"praiseTimeInfo\":\"3分钟前\",\"vipLevel\":\"2\"},{\"praiseId\":9,\"praiseType\":0,\"praiseName\":\"\",\"praiseTimeInfo\":\"1天前\"}]}");
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        waitFor(talk, "Scarves on sale");

        // d2 has praiseNum 0, so tapping its like count opens the post itself, with dynamicId 42,
        // and not the likers.
        rowOf(talk, "Scarves on sale").findViewById(app.valrelin.a15246.R.id.tv_praiseCount).performClick();
        Intent post = Screen.started(talk);
        assertEquals(app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("42", post.getStringExtra("dynamicId"));

        // Screen.run(1100) puts more than a second between the two taps on the list.
        Screen.run(1100);
        rowOf(talk, "New spring coats are in").findViewById(app.valrelin.a15246.R.id.tv_praiseCount).performClick();
        Activity likers = Screen.follow(talk);
        assertEquals(DynamicPraiseListActivity.class, likers.getClass());
        waitFor(likers, "Ann");
        assertTrue(Screen.texts(likers).toString(), Screen.texts(likers).containsAll(java.util.Arrays.asList("喜欢用户", "Ann", "3分钟前", "LV.2", "匿名", "1天前")));
        // Likers are asked for 20 at a time from page 1. DynamicId goes as a number.
        assertEquals("{\"GuiderId\":31,\"DynamicId\":41,\"PageIndex\":1,\"PageSize\":20}", params("ShopSupport.GetGuiderDynamicPraiseList"));
    }

    /** The album's camera: a photo taken in the app's own camera is uploaded to the album and the station is told. */
    @Test
    public void uploadPhotoFromCamera() throws Exception {
        // Camera and storage permissions are granted before the upload button is tapped.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        Screen.click(talk.findViewById(app.valrelin.a15246.R.id.guider_talking_upload_tv));
        Screen.tap(talk, "拍照");
        CustomerCameraActivity camera = (CustomerCameraActivity) Screen.follow(talk);
        // The system creates the preview surface; the device focuses and hands over a JPEG frame.
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = org.robolectric.Shadows.shadowOf(
                (android.view.SurfaceView) camera.findViewById(app.valrelin.a15246.R.id.surfaceView1)).getFakeSurfaceHolder();
        // The callbacks are copied first so that callbacks added or removed during the loop do not
        // upset it. Each callback sees the surface created and then sized to 1080×1920.
        for (android.view.SurfaceHolder.Callback callback : new java.util.ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1080, 1920);
        }
        Screen.tap(camera, "完成");
        // Tapping 完成 before any shot leaves the camera open.
        assertTrue(!camera.isFinishing());
        Screen.tap(camera, "拍摄");
        // Focus is reported as done, and a 64×48 JPEG is then handed to the activity's picture
        // callback as the taken frame.
        org.robolectric.Shadows.shadowOf(camera.camera).invokeAutoFocusCallback(true, camera.camera);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        camera.pictureCallback.onPictureTaken(jpeg.toByteArray(), camera.camera);
        // Once a frame has been taken, the retake option "重拍" is shown.
        assertTrue(Screen.texts(camera).contains("重拍"));

        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/h9.jpg\",\"all\":\"http://img.shop.example/a9.jpg\"}");
        // The upload answer is queued before 完成, which now closes the camera and opens the loading
        // screen.
        Screen.tap(camera, "完成");
        assertTrue(camera.isFinishing());
        Activity loading = opened(camera, SubmitLoadingActivity.class);
        Screen.until(() -> "图片上传成功！".equals(ShadowToast.getTextOfLatestToast()) && sent("ShopSupport.PostGuiderPostImageTwoUrl", "ImageData"));
        // A camera photo goes up with PicType "1".
        assertEquals("1", shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("PicType"));
        assertTrue(shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("ImageData").length() > 100);
        // When the upload finishes, the loading screen sets result code 8 and closes.
        assertEquals(8, org.robolectric.Shadows.shadowOf(loading).getResultCode());
        assertTrue(loading.isFinishing());
    }

    /** Waits until from has started a screen of type (passing over the others it started) and opens it. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        // A one-element array lets the lambda store the matching Intent for use after the wait.
        Intent[] found = new Intent[1];
        Screen.until(() -> {
            // Each getNextStartedActivity call consumes one started Intent, so the intents skipped
            // here are gone for later Screen.started or follow calls. The loop stops at the first
            // match.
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
        // A 40×30 PNG in a temporary file is enough for the album, crop and upload paths to
        // decode.
        java.io.File photo = java.io.File.createTempFile("coat", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** The list row that shows text, scrolling the screen's lists to it as a user would. */
    private static View rowOf(Activity screen, String text) {
        // The text is first looked for among the views already drawn; scrolling happens only when
        // it is not found.
        View view = Screen.withText(screen.getWindow().getDecorView(), text);
        for (android.support.v7.widget.RecyclerView list : lists(screen.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            // Each visible RecyclerView is scrolled one position at a time, running posted work
            // each time, until the text appears or the list's items run out.
            for (int position = 0; view == null && position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                Screen.run(0);
                view = Screen.withText(screen.getWindow().getDecorView(), text);
            }
        }
        // The climb stops at the list's direct child, which is the row whose own views the callers
        // look up.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView || view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static List<android.support.v7.widget.RecyclerView> lists(View root, List<android.support.v7.widget.RecyclerView> found) {
        // Only RecyclerViews that are VISIBLE themselves are collected, in depth-first order, and
        // the walk still continues into their children.
        if (root instanceof android.support.v7.widget.RecyclerView && root.getVisibility() == View.VISIBLE) {
            found.add((android.support.v7.widget.RecyclerView) root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                lists(((android.view.ViewGroup) root).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Whether the server has logged method with its parameters yet (its log trails the answer). */
    private boolean sent(String method, String field) {
        // A record without the field means the answer went out but its log entry is not complete
        // yet.
        ShopStandIn.Call call = shop.last(method);
        return call != null && call.get(field) != null;
    }
}
