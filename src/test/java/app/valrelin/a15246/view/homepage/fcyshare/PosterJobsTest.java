/*
 * Tests the poster-making screen MakePosterActivity, together with the posters that the share
 * sheets of the promotion tab, the catering menu and the guider invitation draw. It checks their
 * texts, their save and share outcomes, and the guider-info requests they send. setUp grants
 * camera and storage, signs in through FeaturedJobsTest.signIn with tabs off and answers the
 * mini-app config, so every test starts from the promotion-page layout. makePoster drives a
 * gallery pick with a PNG written to the cache directory, then waits for the share bar. app builds
 * the PackageInfo used to install a share target.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Posters and sharing: the poster-making screen the promotion tab opens, and the K-store poster
 * its share sheet makes. Shares reach the Umeng share stand-in, which reaches no app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PosterJobsTest {

    ShopStandIn shop;

    @Before
    public void setUp() throws Exception {
        shop = ShopStandIn.get();
        // The user allows the camera and storage when the screen asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FeaturedJobsTest.signIn(shop, false, false);
        // The poster screen shows this config's wxChoiceProgramSummary, and the K-store poster its
        // share title and subtitle.
        shop.result("ShopSupport.GetWechatMiniAppConfigInfo", FeaturedJobsTest.MINI_APP_CONFIG);
    }

    /** The poster screen as the promotion tab's 海报制作 shortcut opens it (PageNavigator.openMakePoster). */
    static MakePosterActivity openMakePoster() {
        MakePosterActivity poster = Screen.open(MakePosterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakePosterActivity.class));
        // Lets the screen finish its loads before the caller reads its texts.
        Screen.run(1000);
        return poster;
    }

    /** Picks a picture from the gallery, then makes the poster and waits until it is done. */
    static void makePoster(MakePosterActivity poster) throws Exception {
        Screen.tap(poster, "添加图片");
        Screen.tap(poster, "从相册选择");
        // The gallery is asked for with ACTION_PICK through a start for result. The same intent is
        // handed back to receiveResult so that the request code matches.
        Intent pick = shadowOf(poster).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A plain 200 by 300 picture is saved as a PNG, and its file URI is returned as the picked
        // data.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shelf.png");
        Bitmap picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 90));
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(poster).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Screen.run(300);
        Screen.tap(poster, "生成海报");
        // llyt_share turning VISIBLE marks the poster as finished; the later taps on 保存 and the
        // share targets rely on it.
        Screen.until(() -> poster.findViewById(R.id.llyt_share).getVisibility() == View.VISIBLE);
    }

    static PackageInfo app(String name) {
        // Only the package name is filled in, which is all installPackage needs to make the app
        // appear installed.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void aStorePosterIsMadeFromAPictureAndSavedToTheGallery() throws Exception {
        MakePosterActivity poster = openMakePoster();
        List<String> shown = Screen.texts(poster);
        // The guider's nickname and the config's wxChoiceProgramSummary show before any poster is
        // made.
        assertTrue(shown.toString(), shown.contains("Mei") && shown.contains("Come see our store"));

        Screen.tap(poster, "进K店");
        // Choosing 进K店 sets the hint tv_into_store_hint to 邀你逛我的店.
        assertEquals("邀你逛我的店", ((TextView) poster.findViewById(R.id.tv_into_store_hint)).getText().toString());
        Screen.tap(poster, "生成海报");
        // Without an uploaded picture, 生成海报 only toasts 请先上传海报图片.
        assertEquals("请先上传海报图片", ShadowToast.getTextOfLatestToast());

        makePoster(poster);
        // Once the poster is made, the progress reads 100% and the create panel llyt_create_poster
        // is GONE.
        assertEquals("100%", ((TextView) poster.findViewById(R.id.tv_create_percent)).getText().toString());
        assertEquals(View.GONE, poster.findViewById(R.id.llyt_create_poster).getVisibility());
        Screen.tap(poster, "保存");
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // Saving broadcasts the file's URI. The first broadcast names a non-empty file whose name
        // starts with goodsshare_.
        File saved = new File(shadowOf(poster).getBroadcastIntents().get(0).getData().getPath());
        assertTrue(saved.getName().startsWith("goodsshare_") && saved.length() > 0);
    }

    @Test
    public void aPosterSharedToWeChatGoesNowhereAndSaysSo() throws Exception {
        MakePosterActivity poster = openMakePoster();
        makePoster(poster);

        Screen.tap(poster, "微信");
        // Without that package installed, the share is refused at once with 未安装微信; after
        // installing it, the share is attempted and ends in 分享失败.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app("com.tencent.mm"));
        Screen.tap(poster, "朋友圈");
        Screen.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void completingTheNicknameSavesItOnlyWhenItIsPlain() throws Exception {
        // The reply is a bare JSON string, and its text is what the screen toasts after a
        // successful save.
        shop.result("ShopSupport.SubmitModifyGuiderInfo", "\"修改成功\"");
        MakePosterActivity poster = openMakePoster();

        Screen.tap(poster, "马上完善");
        EditText nickname = (EditText) poster.headNameDialog.findViewById(R.id.et_nickname);
        // The space and the exclamation mark make this nickname invalid, since only Chinese
        // characters, digits and letters pass. The screen toasts the rule and sends nothing.
        nickname.setText("Mei Lin!");
        Screen.tap(poster, "确定");
        assertEquals("昵称仅支持中文、数字、大小写字母", ShadowToast.getTextOfLatestToast());
        assertNull(shop.last("ShopSupport.SubmitModifyGuiderInfo"));

        nickname.setText("林美");
        Screen.tap(poster, "确定");
        Screen.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The accepted nickname is sent as GuiderNick and replaces the name shown as
        // tv_guider_name.
        assertEquals("林美", shop.last("ShopSupport.SubmitModifyGuiderInfo").get("GuiderNick"));
        assertEquals("林美", ((TextView) poster.findViewById(R.id.tv_guider_name)).getText().toString());
    }

    @Test
    public void theKStorePosterFromThePromotionTabShowsAndSaves() throws Exception {
        // Here the K-store poster comes from the promotion tab's 分享K店 sheet and is drawn from
        // MINI_APP_CONFIG, answered in setUp.
        shop.result("ShopSupport.GetNewGuiderShareList", FeaturedJobsTest.SHARE_HOME);
        DgMainActivity main = FeaturedJobsTest.openShareTab();
        Screen.until(() -> FeaturedJobsTest.texts(FeaturedJobsTest.shareTab(main)).contains("Linen shirt"));

        FeaturedJobsTest.tap(FeaturedJobsTest.shareTab(main), "分享K店");
        Screen.tap(main, "商品海报");
        Screen.until(() -> Screen.texts(main).contains("Lin's K store"));
        assertTrue(Screen.texts(main).contains("Scan to shop with me"));

        Screen.tap(main, "保存");
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The avatar: picked from the album and cropped, the picture is uploaded, then saved with the nickname. */
    @Test
    public void theAvatarIsUploadedAndSavedWithTheNickname() throws Exception {
        // The upload reply carries a half and a full image URL; the half one is what is saved as
        // GuiderLogo.
        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/face-h.jpg\",\"all\":\"http://img.shop.example/face.jpg\"}");
        shop.result("ShopSupport.SubmitModifyGuiderInfo", "\"修改成功\"");
        MakePosterActivity poster = openMakePoster();
        Screen.tap(poster, "马上完善");
        Screen.click(poster.headNameDialog.findViewById(R.id.iv_add_head));
        Screen.tap(poster, "从相册选择");
        Intent pick = shadowOf(poster).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap picture = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 150, 120));
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(poster).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // After the pick, the screen starts a crop for result and names its output file in
        // MediaStore.EXTRA_OUTPUT. Copying the picture there and answering RESULT_OK completes the
        // crop step.
        Intent crop = shadowOf(poster).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.copy(png.toPath(), new File(cropped.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(poster).receiveResult(crop, Activity.RESULT_OK, new Intent());
        Screen.until(() -> "头像上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        // ImageData holds the picture as Base64, and it must decode back into a bitmap.
        byte[] uploaded = android.util.Base64.decode(shop.last("ShopSupport.PostGuiderPostImageTwoUrl").get("ImageData"), android.util.Base64.DEFAULT);
        assertTrue(android.graphics.BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length) != null);
        Screen.tap(poster, "确定");
        Screen.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("http://img.shop.example/face-h.jpg", shop.last("ShopSupport.SubmitModifyGuiderInfo").get("GuiderLogo"));
        // The nickname from the login is sent unchanged, alongside the new logo.
        assertEquals("Mei", shop.last("ShopSupport.SubmitModifyGuiderInfo").get("GuiderNick"));
    }

    /** The posters the promotion tab's share sheets make (each sheet leads with 海报), each with its own content. */
    @Test
    public void goodsArticleAndStorePostersFromThePromotionTabShowTheirContent() throws Exception {
        // With com.sina.weibo installed, the goods poster offers 微博 as a target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app("com.sina.weibo"));
        shop.result("ShopSupport.GetNewGuiderShareList", FeaturedJobsTest.SHARE_HOME);
        // The poster shows price 129 as ¥129.00 next to memberPrice 99.5 as ¥99.50, and
        // posterSellPoint as its selling point.
        shop.result("ShopSupport.GetGuiderItemDetail", "{\"shareCodeUrl\":\"http://m.shop.example/c/901\",\"title\":\"Linen shirt\","
                + "\"memberPrice\":99.5,\"price\":129,\"posterSellPoint\":\"Cool all summer\",\"itemDetailPosterUrl\":\"http://m.shop.example/p/901\"}");
        DgMainActivity main = FeaturedJobsTest.openShareTab();
        View tab = FeaturedJobsTest.shareTab(main);
        Screen.until(() -> FeaturedJobsTest.texts(tab).contains("Linen shirt"));

        // A goods item: its title, member and former price and selling point, with its QR code; shared to Weibo.
        tab.findViewById(R.id.item_promotion_choose_goods_share_tv).performClick();
        Screen.until(() -> Screen.texts(main).contains("海报"));
        Screen.tap(main, "海报");
        Screen.until(() -> Screen.texts(main).contains("¥129.00"));
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Linen shirt", "¥99.50", "Cool all summer", "二维码", "微博")));
        // The poster reuses the item detail request of the share sheet, with the same parameters.
        assertEquals("{\"GuiderId\":31,\"ItemId\":\"901\",\"MiniAppType\":4}", shop.last("ShopSupport.GetGuiderItemDetail").get("Params"));
        Screen.tap(main, "微博");
        Screen.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        Screen.tap(main, "保存");
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        // An article: its title and summary.
        tab.findViewById(R.id.item_promotion_choose_news_share_tv).performClick();
        Screen.tap(main, "海报");
        // The article poster shows the row's subTitle, Five looks.
        Screen.until(() -> Screen.texts(main).contains("Five looks"));
        Screen.tap(main, "保存");
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        // The official store: the business's name on the default background.
        FeaturedJobsTest.tap(tab, "分享官方店");
        Screen.tap(main, "海报");
        // The official-store poster shows businessName from the login.
        Screen.until(() -> Screen.texts(main).contains("Green Leaf Stores"));
        Screen.tap(main, "保存");
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The catering and guider-invitation posters, each from the screen that offers it. */
    @Test
    public void cateringAndGuiderInvitationPostersShowTheirContent() throws Exception {
        // Catering: the main screen's 外卖菜单 share, its 海报 with the menu's title, the guider and a QR code.
        app.valrelin.a15246.Guiders.signIn(app.valrelin.a15246.Guiders.XIAOYU);
        // The catering share info supplies the title and the guider name. The poster shows the
        // name followed by 分享给您.
        shop.result("ShopSupport.GetGuiderCateringMiniAppShareInfo", "{\"guiderName\":\"Xiaoyu\",\"shareTitle\":\"Lunch menu\","
                + "\"wxCateringProgramUserName\":\"gh_menu\",\"wxCateringShopCodeUrl\":\"pages/menu?shop=2001\"}");
        shop.result("ShopSupport.GetNewGuiderHome", "{\"isBindBank\":1,\"isOpenCateringMiniApp\":1}");
        DgMainActivity main = Screen.open(DgMainActivity.class, new Intent());
        // The share info loads after the main screen opens. Waiting for it means the sheet has its
        // data by the time 外卖菜单 is tapped.
        Screen.until(() -> shop.last("ShopSupport.GetGuiderCateringMiniAppShareInfo") != null);
        Screen.run(500);
        Screen.tap(main, "外卖菜单");
        Screen.tap(main, "海报");
        Screen.until(() -> Screen.texts(main).contains("Lunch menu"));
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Xiaoyu分享给您", "二维码")));
        Screen.tap(main, "保存");
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // The main screen is finished before a different guider signs in for the invitation part.
        main.finish();

        // The guider invitation: 邀请店员's 海报, on the default background with the inviter and tips.
        FeaturedJobsTest.signIn(shop, false, false);
        shop.result("ShopSupport.GetGuiderInviteGuider", "{\"title\":\"Invite friends\",\"shareTitle\":\"Join us\",\"shareSummary\":\"Earn\",\"businessLogo\":\"\",\"awardList\":[]}");
        // isUseDefault 1 puts the poster on the default background. guiderName is shown followed
        // by 邀请你, and invateTips is shown as it is.
        shop.result("ShopSupport.GetGuiderRecruitShareInfo", "{\"recruitMethod\":\"1\",\"isUseDefault\":\"1\",\"guiderName\":\"Mei\","
                + "\"invateTips\":\"Sell with me and earn\"}");
        Activity invite = Screen.open(app.valrelin.a15246.view.distribution.inviteguider.InviteGuiderActivity.class, new Intent());
        // Both the invitation page and the recruit share info must be loaded before
        // invite_guider_invite_tv is clicked.
        Screen.until(() -> Screen.texts(invite).contains("Invite friends") && shop.last("ShopSupport.GetGuiderRecruitShareInfo") != null);
        Screen.run(300);
        invite.findViewById(R.id.invite_guider_invite_tv).performClick();
        Screen.tap(invite, "海报");
        Screen.until(() -> Screen.texts(invite).contains("Mei邀请你"));
        assertTrue(Screen.texts(invite).toString(), Screen.texts(invite).contains("Sell with me and earn"));
        // The QR image view on the latest dialog must have a drawable set.
        assertTrue(((android.widget.ImageView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.poster_guider_invitation_qr_img_iv)).getDrawable() != null);
        Screen.tap(invite, "保存");
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }
}
