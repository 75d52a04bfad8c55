/*
 * Robolectric tests drive the settings, password, phone, feedback and profile screens against the
 * shop object, then check what those screens show, start and send. Each test first primes the
 * shop's reply for a named method with shop.result or shop.answer. It then opens a screen and taps
 * or types through the Screen helpers, using Screen.until to wait for work that finishes later.
 * Last, it reads toasts, started intents and the JSON the screen sent with shop.sent. Every test
 * runs after logIn, so the screens see guider id 7 and mobile 13800000007 in what they display and
 * send.
 */
package app.valrelin.view.settting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.model.javabean.RongTokenBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.view.guider.MyInfoActivity;
import app.valrelin.a15246.view.login.LoginActivity;
import app.valrelin.a15246.view.settting.modifyphone.BindingPhoneModifyActivity;
import app.valrelin.a15246.view.settting.modifypwd.PasswordModifyActivity;

import com.sylarix.androidframe.view.switchview.WeChatSwitchBtn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The jobs of the settings, account and profile screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * This is the GetGuiderPrivateInfo reply for the settings tests. businessName becomes the
     * "North Shop客服电话" label, businessMobile becomes the service number, and isOpenComment 1 makes
     * the comment switch start checked.
     */
    private static final String CONTACT = "{\"businessMobile\":\"020-5550123\",\"businessName\":\"North Shop\","
            + "\"ldyHtml5Url\":\"http://m.shop.example\",\"isOpenComment\":1}";

    /**
     * A fresh shop is taken in logIn before each test, and all of that test's replies and sent
     * parameters go through it.
     */
    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        // The shop is fetched before signing in, so it exists before any screen is opened.
        shop = ShopStandIn.get();
        // QIAO is the guider every test acts as; the asserted parameters show the id 7 and mobile
        // 13800000007 that come from this sign-in.
        Guiders.signIn(Guiders.QIAO);
    }

    /** As the Mine tab opens a screen of its own. */
    private static <T extends Activity> T fromMine(Class<T> type) {
        // This builds an explicit intent for the given class and returns the activity that
        // Screen.open creates, typed as the caller's class.
        return Screen.open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null", so assertEquals and the
        // equals checks inside Screen.until compare strings and never throw on null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String startedClass(Activity from) {
        // Robolectric's getNextStartedActivity takes the intent off the shadow's queue, so each
        // call reads the next started activity; a second call with nothing new started returns
        // null and this chain throws.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static String startedPage(Activity from) {
        // Web pages are opened through one activity, so the page is read from the WebPageBean in
        // its WEB_PAGE_BEAN extra rather than from the component name.
        return ((WebPageBean) shadowOf(from).getNextStartedActivity().getSerializableExtra("WEB_PAGE_BEAN")).getWebPageUrl();
    }

    @Test
    public void settingsShowTheServiceLineAndSaveTheCommentSwitch() throws Exception {
        shop.result("ShopSupport.GetGuiderPrivateInfo", CONTACT);
        SystemSettingActivity settings = fromMine(SystemSettingActivity.class);
        // The label only appears once the contact reply has been applied, so the waits below start
        // from a loaded screen.
        Screen.until(() -> Screen.texts(settings).contains("North Shop客服电话"));
        // 13800000007 is not in CONTACT; it comes from the signed-in guider.
        assertTrue(Screen.texts(settings).containsAll(java.util.Arrays.asList("020-5550123", "13800000007")));
        WeChatSwitchBtn comments = (WeChatSwitchBtn) settings.findViewById(R.id.sys_setting_enable_comment_switch_wxwb);
        assertTrue(comments.isChecked());

        // Unchecking sends IsOpenComment 0 for guider 7, the inverse of the loaded isOpenComment
        // 1.
        comments.performClick();
        assertEquals("{\"GuiderId\":7,\"IsOpenComment\":0}", shop.sent("ShopSupport.SubmitGuiderCommentSet"));
        // The wait needs both conditions: the switch is unchecked and the screen has marked it
        // synced again after the save.
        Screen.until(() -> !comments.isChecked() && settings.isSwitchSynced);
    }

    /** A comment switch that could not reach the shop can be saved again. */
    @Test
    public void commentSwitchThatFailsToSaveCanBeSavedAgain() throws Exception {
        shop.result("ShopSupport.GetGuiderPrivateInfo", CONTACT);
        // The save is answered with "down" instead of a result, so the screen takes its failure
        // path.
        shop.answer("ShopSupport.SubmitGuiderCommentSet", "down");
        SystemSettingActivity settings = fromMine(SystemSettingActivity.class);
        Screen.until(() -> Screen.texts(settings).contains("North Shop客服电话"));
        settings.findViewById(R.id.sys_setting_enable_comment_switch_wxwb).performClick();
        // This confirms the save was attempted before the test waits for the switch to be marked
        // synced again, which is what lets it be saved once more.
        shop.sent("ShopSupport.SubmitGuiderCommentSet");
        Screen.until(() -> settings.isSwitchSynced);
    }

    @Test
    public void settingsCallTheServiceLine() throws Exception {
        shop.result("ShopSupport.GetGuiderPrivateInfo", CONTACT);
        SystemSettingActivity settings = fromMine(SystemSettingActivity.class);
        Screen.until(() -> Screen.texts(settings).contains("020-5550123"));
        // Tapping the number first raises a confirmation naming the shop, and no call intent
        // starts until 确定 is tapped.
        Screen.tap(settings, "020-5550123");
        assertTrue(Screen.texts(settings).toString(), Screen.texts(settings).contains("拨打North Shop客服电话"));
        Screen.tapInDialog("确定");
        Intent call = shadowOf(settings).getNextStartedActivity();
        // The dial intent carries the number as a tel: URI, built from businessMobile.
        assertEquals("tel:020-5550123", call.getDataString());
    }

    @Test
    public void settingsRowsLeadToTheirScreensAndPages() throws Exception {
        SystemSettingActivity settings = fromMine(SystemSettingActivity.class);
        // Time is run before the first tap, and a short run follows each tap, so every
        // startedClass or startedPage call reads only the intent its preceding tap started.
        Screen.run(500);
        Screen.tap(settings, "消息提醒");
        // These two screens are not imported here, so they are matched by the end of the class
        // name.
        assertTrue(startedClass(settings).endsWith(".MessageRemindActivity"));
        Screen.run(100);
        Screen.tap(settings, "评论黑名单");
        assertTrue(startedClass(settings).endsWith(".CommentBlackListActivity"));
        Screen.run(100);
        Screen.tap(settings, "修改密码");
        assertEquals(PasswordModifyActivity.class.getName(), startedClass(settings));
        Screen.run(100);
        Screen.tap(settings, "修改手机号");
        assertEquals(BindingPhoneModifyActivity.class.getName(), startedClass(settings));
        Screen.run(100);
        Screen.tap(settings, "服务条款");
        // The agreement, privacy and about rows open web pages and are told apart by a path in the
        // URL; the about page's path carries a version parameter.
        assertTrue(startedPage(settings).contains("/guideServiceAgreement?app=1"));
        Screen.run(100);
        Screen.tap(settings, "隐私政策");
        assertTrue(startedPage(settings).contains("/privacyPolicy?app=1"));
        Screen.run(100);
        Screen.tap(settings, "关于");
        assertTrue(startedPage(settings).contains("/aboutGuideUs?version="));
    }

    @Test
    public void settingsClearTheImageCache() throws Exception {
        // A 2048-byte file is written into image_manager_disk_cache under the app cache directory,
        // so the cache size label has something to show when the screen opens.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.0"))) {
            out.write(new byte[2048]);
        }
        SystemSettingActivity settings = fromMine(SystemSettingActivity.class);
        // The label is non-empty only after the screen has measured the cache, and it goes empty
        // again once clearing is done.
        Screen.until(() -> settings.mTvCacheSize.getText().length() > 0);
        Screen.tap(settings, "清除缓存");
        assertTrue(Screen.texts(settings).contains("确定清除缓存数据吗？"));
        Screen.tapInDialog("确定");
        Screen.until(() -> settings.mTvCacheSize.getText().length() == 0);
        // The directory is still there but holds no files, so listFiles gives an empty array
        // rather than null.
        assertEquals(0, cache.listFiles().length);
    }

    @Test
    public void settingsCheckTheVersion() throws Exception {
        // With updateFlag false, the version check ends in the "already latest" toast, and no
        // update dialog appears.
        shop.result("ShopSupport.GetGuiderVersionInfo", "{\"updateFlag\":false,\"versionCode\":\"1.0\"}");
        SystemSettingActivity settings = fromMine(SystemSettingActivity.class);
        Screen.run(500);
        Screen.tap(settings, "检查新版本");
        Screen.until(() -> Screen.texts(settings).contains("当前已是最新版本"));
        assertEquals("当前已是最新版本", toast());
        // The request names the platform as AppType android.
        assertTrue(shop.sent("ShopSupport.GetGuiderVersionInfo").contains("\"AppType\":\"android\""));
    }

    @Test
    public void aFailedDownloadOfTheNewVersionSaysSoAndItsThreadEnds() throws Exception {
        // no package on the server: its download gets 404
        shop.result("ShopSupport.GetGuiderVersionInfo", "{\"updateFlag\":true,\"versionCode\":\"4.3.0\","
                + "\"description\":\"新增直播带货\",\"updateUrl\":\"http://m.shop.example/guider-4.3.0.apk\"}");
        // Storage write permission is granted ahead of time, so the update can go straight to
        // downloading.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SystemSettingActivity settings = fromMine(SystemSettingActivity.class);
        Screen.run(500);
        Screen.tap(settings, "检查新版本");
        // The update dialog shows the reply's description text.
        Screen.until(() -> Screen.texts(settings).contains("新增直播带货"));
        Screen.tap(settings, "立即更新");
        Screen.until(() -> "新版本下载失败".equals(toast()));
        // The test passes only when no UpdateDownloadThread is alive anywhere in the JVM, which
        // shows the thread ends after the failure toast.
        Screen.until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof UpdateDownloadThread));
    }

    @Test
    public void settingsLogOutToTheLoginScreen() throws Exception {
        // The main screen has connected the chat by the time the settings open.
        RongTokenBean im = new RongTokenBean();
        // The chat is connected with this key and token first, so logging out runs against a live
        // chat session.
        im.setGuiderIMKey("im-key");
        im.setGuiderIMToken("7");
        RongCloudManager.getInstance().saveTokenAndConnect(im);
        SystemSettingActivity settings = fromMine(SystemSettingActivity.class);
        Screen.run(500);
        Screen.tap(settings, "退出登录");
        assertTrue(Screen.texts(settings).contains("确定要退出登录吗？"));
        Screen.tapInDialog("确定");
        // Confirming logout starts the login screen, finishes settings, clears the cached guider
        // and leaves the app needing a login.
        assertEquals(LoginActivity.class.getName(), startedClass(settings));
        assertTrue(settings.isFinishing());
        assertNull(AppPrefs.cachedGuider);
        assertTrue(AppPrefs.needsLogin(settings));
    }

    @Test
    public void passwordChangesWithAnSmsCode() throws Exception {
        PasswordModifyActivity screen = fromMine(PasswordModifyActivity.class);
        // The phone is masked by keeping its first three and last four digits: 13800000007 is
        // shown as 138****0007.
        assertTrue(Screen.texts(screen).contains("注册手机号：138****0007"));
        Screen.tap(screen, "获取验证码");
        // The code request goes to the signed-in guider's mobile, not to a number typed on screen.
        assertTrue(shop.sent("ShopSupport.GetNewGuiderVerifyCode").contains("\"Mobile\":\"13800000007\""));

        // Every submit tap is preceded by 1100 ms of running, because the submit button accepts
        // one tap a second.
        Screen.run(1100);
        Screen.tap(screen, "提交");
        assertEquals("验证码不能为空", toast());
        Screen.type(screen, R.id.pwd_modify_verify_input_et, "4321");
        // "abc12" has five characters, so the six-character minimum rejects it; "abc123" below has
        // six and passes.
        Screen.type(screen, R.id.pwd_modify_new_pwd_input_et, "abc12");
        Screen.run(1100);
        Screen.tap(screen, "提交");
        assertEquals("密码不能少于6位", toast());

        Screen.type(screen, R.id.pwd_modify_new_pwd_input_et, "abc123");
        Screen.run(1100);
        Screen.tap(screen, "提交");
        Screen.until(screen::isFinishing);
        assertEquals("修改成功", toast());
        String params = shop.sent("ShopSupport.ModifyGuiderPwd");
        assertTrue(params, params.contains("\"Mobile\":\"13800000007\""));
        assertTrue(params, params.contains("\"VerifyCode\":\"4321\""));
        // The new password must not appear as typed anywhere in the sent parameters.
        assertFalse(params, params.contains("abc123"));
    }

    @Test
    public void phoneIsVerifiedThenReplaced() throws Exception {
        BindingPhoneModifyActivity screen = fromMine(BindingPhoneModifyActivity.class);
        Screen.run(300);
        Screen.tap(screen, "获取验证码");
        // Type "1" asks for a code for the current phone, and step two asks with Type "2" for the
        // new one.
        assertTrue(shop.sent("ShopSupport.GetGuiderModifyMobileVerifyCode").contains("\"Type\":\"1\",\"Mobile\":\"13800000007\""));

        Screen.type(screen, R.id.phone_verify_input_phone_et, "13800000008");
        Screen.type(screen, R.id.phone_verify_code_input_et, "1111");
        // The number typed in step one must match the current phone, 13800000007, before the old
        // code is checked.
        Screen.tap(screen, "下一步");
        assertEquals("输入的手机号与当前使用的手机号不一致", toast());
        Screen.type(screen, R.id.phone_verify_input_phone_et, "13800000007");
        Screen.tap(screen, "下一步");
        // The new-phone field exists only after step two's layout is shown, so its appearance
        // marks the move past verification.
        Screen.until(() -> screen.findViewById(R.id.phone_update_new_phone_input_et) != null);
        assertTrue(shop.sent("ShopSupport.SubmitCheckModifyMobileVerifyCode").contains("\"OldVerifyCode\":\"1111\""));

        Screen.type(screen, R.id.phone_update_new_phone_input_et, "13800000007");
        Screen.tap(screen, "获取验证码");
        // Re-entering the current number as the new one is refused before any code is requested.
        assertEquals("该手机号已被使用", toast());
        Screen.type(screen, R.id.phone_update_new_phone_input_et, "13900000009");
        Screen.tap(screen, "获取验证码");
        // This waits until a Type 2 request appears in the parameters of the code method.
        Screen.until(() -> shop.params("ShopSupport.GetGuiderModifyMobileVerifyCode").contains("\"Type\":\"2\""));
        Screen.type(screen, R.id.phone_update_verify_code_input_et, "2222");
        Screen.tap(screen, "提交");
        Screen.until(() -> Screen.texts(screen).contains("更新成功"));
        assertTrue(shop.sent("ShopSupport.SubmitGuiderModifyMobile").contains("\"Mobile\":\"13900000009\",\"NewVerifyCode\":\"2222\""));
        Screen.tapInDialog("确定");
        // After a successful change, the dialog's 确定 sends the guider to the login screen.
        assertEquals(LoginActivity.class.getName(), startedClass(screen));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        OpinionActivity screen = fromMine(OpinionActivity.class);
        Screen.tap(screen, "提交");
        // An empty opinion is refused with a toast and nothing is sent.
        assertEquals("请输入您的宝贵意见.", toast());
        Screen.type(screen, R.id.et_opinion_content, "The coupon list could load faster");
        Thread.sleep(1100); // the submit button takes one tap a second
        Screen.tap(screen, "提交");
        Screen.until(screen::isFinishing);
        assertEquals("提交成功!", toast());
        String params = shop.sent("ShopSupport.SubmitGuiderAdvise");
        // The advice is sent with the guider's id and mobile, in this field order.
        assertTrue(params, params.contains("\"GuiderId\":7,\"AdviseContent\":\"The coupon list could load faster\",\"Mobile\":\"13800000007\""));
    }

    @Test
    public void profileIsLoadedCheckedAndSaved() throws Exception {
        // Sex "x" is displayed as 女, and cardNo is empty, so the ID check below only runs on what
        // is typed.
        shop.result("ShopSupport.GetGuiderPrivateInfo", "{\"name\":\"Lin Qiao\",\"guiderNick\":\"qiao\",\"sex\":\"x\","
                + "\"mobilePhone\":\"13800000007\",\"province\":\"Guangdong\",\"city\":\"Guangzhou\",\"district\":\"Tianhe\","
                + "\"address\":\"8 Harbour Road\",\"cardNo\":\"\",\"guiderCode\":\"G7\",\"wechatNumber\":\"qiao_wx\","
                + "\"ldyHtml5Url\":\"http://m.shop.example\"}");
        shop.result("ShopSupport.UpdateGuiderInfo", "{\"guiderId\":7}");
        MyInfoActivity screen = fromMine(MyInfoActivity.class);
        Screen.until(() -> Screen.texts(screen).contains("保存"));
        // The province, city and district are joined with spaces into one line.
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).containsAll(java.util.Arrays.asList(
                "qiao", "女", "Guangdong Guangzhou Tianhe", "8 Harbour Road", "G7", "qiao_wx")));

        Screen.type(screen, R.id.et_nickname, "qiao!");
        Screen.tap(screen, "保存");
        // The nickname allows only Chinese characters, digits and letters, so the "!" is refused.
        assertEquals("昵称仅支持中文、数字、大小写字母", toast());
        Screen.type(screen, R.id.et_nickname, "Qiao");
        Screen.type(screen, R.id.et_idcard, "12345");
        Screen.tap(screen, "保存");
        // A five-digit ID number is refused, while the emptied field below is accepted.
        assertEquals("请填写正确的身份证号码！", toast());
        Screen.type(screen, R.id.et_idcard, "");
        Screen.tap(screen, "保存");
        Screen.until(screen::isFinishing);
        String params = shop.sent("ShopSupport.UpdateGuiderInfo");
        // The sex goes back as stored ("x"), and the district is sent as Area.
        assertTrue(params, params.contains("\"Sex\":\"x\",\"Mobile\":\"13800000007\",\"Province\":\"Guangdong\",\"City\":\"Guangzhou\",\"Area\":\"Tianhe\""));
        assertTrue(params, params.contains("\"GuiderNick\":\"Qiao\""));
        // A successful save also updates the cached guider, so the new nickname is readable from
        // AppPrefs.
        assertEquals("Qiao", AppPrefs.getGuider().getGuiderNick());
    }

    /** A region with no district and a name entered for the first time are both saved. */
    @Test
    public void profileWithoutDistrictSavesTheEnteredName() throws Exception {
        shop.result("ShopSupport.GetGuiderPrivateInfo", "{\"name\":\"\",\"guiderNick\":\"qiao\",\"sex\":\"x\","
                + "\"mobilePhone\":\"13800000007\",\"province\":\"Guangdong\",\"city\":\"Guangzhou\",\"district\":\"\","
                + "\"address\":\"8 Harbour Road\",\"cardNo\":\"\",\"ldyHtml5Url\":\"http://m.shop.example\"}");
        shop.result("ShopSupport.UpdateGuiderInfo", "{\"guiderId\":7}");
        MyInfoActivity screen = fromMine(MyInfoActivity.class);
        Screen.until(() -> Screen.texts(screen).contains("保存"));
        Screen.type(screen, R.id.et_name, "Lin Xiaoqiao");
        Screen.tap(screen, "保存");
        Screen.until(screen::isFinishing);
        String params = shop.sent("ShopSupport.UpdateGuiderInfo");
        assertTrue(params, params.contains("\"RealName\":\"Lin Xiaoqiao\""));
        // An empty district is sent as an empty Area, and the province and city are kept.
        assertTrue(params, params.contains("\"Province\":\"Guangdong\",\"City\":\"Guangzhou\",\"Area\":\"\""));
    }

    /** A small photo in a file, as the album hands it back. */
    private static File photo() throws java.io.IOException {
        // The photo is a 40 by 40 PNG in a new temp file; each call makes another file.
        File photo = File.createTempFile("photo", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Picks a photo from the album through the chooser the screen has opened, and crops it. */
    private static void pickAndCrop(Activity screen) throws Exception {
        // This picks the album option in the chooser dialog the screen has opened.
        Screen.tapInDialog("从相册选择");
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(screen);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // The album result hands back a file URI for a fresh photo.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo())));
        // On that result the screen starts a crop; its action is asserted, and its output URI says
        // where the cropped image must go.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The test writes the image to the crop's EXTRA_OUTPUT path itself before returning
        // RESULT_OK, so the screen finds a file there to upload.
        java.nio.file.Files.copy(photo().toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void profileTakesANewAvatarGenderAddressAndWeChatQr() throws Exception {
        shop.result("ShopSupport.GetGuiderPrivateInfo", "{\"name\":\"Lin Qiao\",\"guiderNick\":\"qiao\",\"sex\":\"x\","
                + "\"mobilePhone\":\"13800000007\",\"ldyHtml5Url\":\"http://m.shop.example\"}");
        shop.result("ShopSupport.UpdateGuiderInfo", "{\"guiderId\":7}");
        MyInfoActivity screen = fromMine(MyInfoActivity.class);
        Screen.until(() -> Screen.texts(screen).contains("保存"));
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("上传"));

        // Each upload's reply is primed just before its pick, so the avatar and the QR code get
        // different URLs.
        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/me-h.jpg\",\"all\":\"http://img.shop.example/me.jpg\"}");
        Screen.click(screen.findViewById(R.id.my_info_image));
        pickAndCrop(screen);
        Screen.until(() -> "头像上传成功！".equals(toast()));

        Screen.click(screen.findViewById(R.id.rtlt_gender));
        assertTrue(Screen.texts(screen).containsAll(java.util.Arrays.asList("女", "男")));
        // Item 1 is 男, as the next assertion checks; it is later sent as Sex "y".
        shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("男", ((android.widget.TextView) screen.findViewById(R.id.tv_gender)).getText().toString());

        Screen.type(screen, R.id.et_address, "12 Pearl Street");

        shop.result("ShopSupport.PostGuiderPostImageTwoUrl", "{\"half\":\"http://img.shop.example/qr-h.jpg\",\"all\":\"http://img.shop.example/qr.jpg\"}");
        Screen.click(screen.findViewById(R.id.rtlt_wechat_code));
        pickAndCrop(screen);
        Screen.until(() -> "二维码上传成功!".equals(toast()));

        Screen.tap(screen, "保存");
        Screen.until(screen::isFinishing);
        String params = shop.sent("ShopSupport.UpdateGuiderInfo");
        // The JSON escapes slashes as \/, and both the avatar and the QR code are saved with the
        // "half" URL from the upload reply.
        assertTrue(params, params.contains("\"GuiderLogo\":\"http:\\/\\/img.shop.example\\/me-h.jpg\",\"RealName\":\"Lin Qiao\",\"Sex\":\"y\""));
        assertTrue(params, params.contains("\"Address\":\"12 Pearl Street\""));
        assertTrue(params, params.contains("\"WechatQrCodeUrl\":\"http:\\/\\/img.shop.example\\/qr-h.jpg\""));
    }

    /** The area list ships in the app's assets (af_areas.json). */
    @Test
    public void profileRegionIsPickedFromTheAreaList() throws Exception {
        MyInfoActivity screen = fromMine(MyInfoActivity.class);
        Screen.run(300);
        Screen.click(screen.findViewById(R.id.rtlt_city));
        // Confirming without scrolling takes the first entry at each level, giving 北京市 北京市 东城区.
        Screen.tapInPopup("确定");
        assertEquals("北京市 北京市 东城区", ((android.widget.TextView) screen.findViewById(R.id.et_city)).getText().toString());
    }
}
