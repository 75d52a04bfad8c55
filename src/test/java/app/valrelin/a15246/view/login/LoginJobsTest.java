/*
 * Drives the app's entry and login screens under Robolectric and checks where each one leads and
 * what reaches the shop server. Each test sets the server's answers on the ShopStandIn held in the
 * shop field, opens a screen through Screen, types and taps as a user would, then waits for the
 * next started activity or a toast. The calls the server recorded are then read back to check
 * their Params. The freshInstall setup runs before every test, so state left by an earlier test is
 * cleared before the next screen opens. Tests that need a signed-in guider call loggedIn first.
 */
package app.valrelin.a15246.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;
import app.valrelin.a15246.view.login.forgetpwd.PasswordForgottenActivity;
import app.valrelin.a15246.view.login.getbackpwd.PasswordGetBackActivity;

import com.sylarix.androidframe.common.text.encrypt.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (splash, first-run guide), password and SMS-code login, and password
 * recovery, each reached as the program reaches it, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Login reply body used by the password, SMS-code and reset flows; the tests later read
     * guiderId 1001 and businessName back from AppPrefs. With isShowAgreement 0 the agreement
     * dialog is skipped; the agreement test flips it to 1.
     */
    static final String LOGIN = "{\"guiderId\":1001,\"guiderShopId\":2001,\"guiderCode\":\"G1001\",\"guiderShopLogo\":\"\","
            + "\"guiderShopName\":\"小雨的店\",\"guiderShopNotice\":\"\",\"guiderShopBack\":\"\",\"guiderRealName\":\"林小雨\","
            + "\"guiderNick\":\"小雨\",\"guiderLogo\":\"\",\"businessId\":42,\"businessName\":\"示例百货\",\"businessCode\":\"B42\","
            + "\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"\",\"nick\":\"小雨\",\"isBindMobile\":1,"
            + "\"mobile\":\"13800000000\",\"guiderAlias\":\"导购\",\"isShowAgreement\":0}";
    /**
     * Guider detail reply with guiderStatus 1, which lets the splash and the login flows go on to
     * DgMainActivity; the resigned-guider test answers guiderStatus 2 instead.
     */
    static final String DETAIL = "{\"guiderStatus\":1,\"guiderNick\":\"小雨\",\"storeId\":\"301\"}";

    /**
     * Server handle fetched again in each setup; tests script replies on it with result, refuse or
     * answer and read sent calls back with last.
     */
    ShopStandIn shop;

    @Before
    public void freshInstall() throws Exception {
        shop = ShopStandIn.get();
        AppPrefs.cachedGuider = null; // a new process: nobody in memory
        // Storage read and write permissions are granted up front, so screens that check them run
        // as if the user had already allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The intent a home-screen launcher sends, so WelcomeActivity starts as it does from the app
     * icon.
     */
    private static Intent launch() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * Uses peek rather than get, so the started intent stays queued and can be polled repeatedly
     * by waitFor; it returns null while nothing has been started.
     */
    private static Class<?> next(Activity activity) throws ClassNotFoundException {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /**
     * Polls until the activity has started exactly the given screen class, for flows whose server
     * replies arrive asynchronously.
     */
    private static void waitFor(Activity activity, Class<?> screen) throws Exception {
        Screen.until(() -> next(activity) == screen);
    }

    /** Taps a view that shows no text; the looper runs after, as after a user's tap. */
    private static void click(Activity activity, int id) {
        // Found by id rather than by shown text, since Screen.tap matches on text.
        activity.findViewById(id).performClick();
        Screen.run(0);
    }

    /** A guider who logged in before, as LoginSubscriber and the guider detail left it. */
    private static void loggedIn() {
        // setGuide(false) is what makes the splash skip the first-run guide. The first test leaves
        // it unset and reaches GuideActivity, while the splash test sets it and reaches
        // LoginActivity.
        Guiders.signIn(LOGIN);
        AppPrefs.setGuide(false);
    }

    @Test
    public void firstRunShowsTheGuideWhoseSkipAndLastPageOpenLogin() throws Exception {
        // With the guide flag untouched, the splash is expected to lead to the guide after its
        // delay; 6000 ms of looper time covers that delay.
        WelcomeActivity welcome = Screen.open(WelcomeActivity.class, launch());
        Screen.run(6000);
        assertEquals(GuideActivity.class, next(welcome));

        GuideActivity guide = (GuideActivity) Screen.follow(welcome);
        // More than one page is required so that the jump to the last page really moves away from
        // the first one.
        assertTrue(guide.mPages.size() > 1);
        // Jumps without animation, so the last page's button is shown at once.
        guide.mGuideVp.setCurrentItem(guide.mPages.size() - 1, false);
        Screen.tap(guide, "前往");
        assertEquals(LoginActivity.class, next(guide));
        assertTrue(guide.isFinishing());

        // A second guide is opened directly to check the skip icon on the first page as well.
        guide = Screen.open(GuideActivity.class, new Intent());
        click(guide, R.id.skip_iv);
        assertEquals(LoginActivity.class, next(guide));
    }

    @Test
    public void theSplashSendsALoggedInGuiderToTheMainScreenAndANewOneToLogin() throws Exception {
        AppPrefs.setGuide(false);
        WelcomeActivity welcome = Screen.open(WelcomeActivity.class, launch());
        Screen.run(3000);
        assertEquals(LoginActivity.class, next(welcome));

        loggedIn();
        // The logged-in path asks for the guider detail before opening the main screen, so the
        // reply is scripted first.
        shop.result("ShopSupport.GetGuiderDetailInfo", DETAIL);
        welcome = Screen.open(WelcomeActivity.class, launch());
        Screen.run(2000);
        waitFor(welcome, DgMainActivity.class);
        // The greedy pattern keeps only the digits of GuiderId. For example, Params holding
        // {"GuiderId":"1001",...} becomes "1001". If the key is absent, nothing is replaced, the
        // whole Params string is compared and the assertion fails.
        assertEquals("1001", shop.last("ShopSupport.GetGuiderDetailInfo").get("Params").replaceAll(".*\"GuiderId\":\"(\\d+)\".*", "$1"));
    }

    @Test
    public void aDeepLinkGoesOnToTheMainScreenWithItsLinkOrToLogin() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://m.shop.example/goods?id=9"));
        AppIndexingWelcomeActivity entry = Screen.open(AppIndexingWelcomeActivity.class, link);
        // The entry screen is waited on until it finishes, because it forwards the link and closes
        // itself without showing anything.
        Screen.until(entry::isFinishing);
        assertEquals(LoginActivity.class, next(entry));

        loggedIn();
        entry = Screen.open(AppIndexingWelcomeActivity.class, link);
        Screen.until(entry::isFinishing);
        // Unlike next, getNextStartedActivity removes the intent from the queue; that is
        // acceptable here because it is read only once.
        Intent main = shadowOf(entry).getNextStartedActivity();
        assertEquals(DgMainActivity.class.getName(), main.getComponent().getClassName());
        // The deep link's Uri must be handed on unchanged to the main screen.
        assertEquals(link.getData(), main.getData());
    }

    @Test
    public void aResignedGuiderIsToldSoAndSentBackToLogin() throws Exception {
        loggedIn();
        // Status 2 takes the splash down the resigned-guider branch instead of opening the main
        // screen.
        shop.result("ShopSupport.GetGuiderDetailInfo", "{\"guiderStatus\":2}");
        WelcomeActivity welcome = Screen.open(WelcomeActivity.class, launch());
        Screen.run(2000);
        Screen.until(() -> Screen.texts(welcome).contains("您的账号已被离职，无法继续使用本应用。"));
        Screen.tap(welcome, "退出登录");
        Intent login = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The logout marker tells LoginActivity it was reached by signing out rather than by a
        // fresh start.
        assertEquals("logout", login.getStringExtra("isState"));
    }

    @Test
    public void passwordLoginSendsTheAccountAndOpensTheMainScreen() throws Exception {
        shop.result("ShopSupport.GetGuiderMobileLogin", LOGIN);
        shop.result("ShopSupport.GetGuiderDetailInfo", DETAIL);
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());
        Screen.type(login, R.id.phone_et, "13800000000");
        Screen.type(login, R.id.password_et, "secret1");
        Screen.tap(login, "登录");
        waitFor(login, DgMainActivity.class);

        ShopStandIn.Call sent = shop.last("ShopSupport.GetGuiderMobileLogin");
        assertTrue(sent.get("Params"), sent.get("Params").contains("\"Mobile\":\"13800000000\""));
        // The password is checked in its EncryptUtils form, so the plain text never matches; for
        // "secret1" the Params must hold encrypt("secret1").
        assertTrue(sent.get("Params").contains("\"Password\":\"" + EncryptUtils.encrypt("secret1") + "\""));
        assertEquals(1001, AppPrefs.getGuider().getGuiderId());
        assertEquals("示例百货", AppPrefs.getGuider().getBusinessName());
    }

    @Test
    public void theServiceAgreementMustBeAcceptedBeforeTheMainScreen() throws Exception {
        // Only the agreement flag differs from LOGIN, so the dialog is the sole reason the main
        // screen waits.
        shop.result("ShopSupport.GetGuiderMobileLogin", LOGIN.replace("\"isShowAgreement\":0", "\"isShowAgreement\":1"));
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());
        Screen.type(login, R.id.phone_et, "13800000000");
        Screen.type(login, R.id.password_et, "secret1");
        Screen.tap(login, "登录");
        Screen.until(() -> Screen.texts(login).contains("同意"));
        // The dialog text is built from businessName in the login reply, which shows that the
        // reply reached the dialog.
        assertTrue(Screen.texts(login).toString(), Screen.texts(login).contains("您已成为 示例百货 的导购,感谢您选择禾木铺~"));

        Screen.tap(login, "同意");
        waitFor(login, DgMainActivity.class);
        // Accepting the agreement goes on to the IM account check; the test only requires that the
        // call was made.
        assertNotNull(shop.last("ShopSupport.IsGuiderExistIMAccount"));
    }

    @Test
    public void loginChecksThePhoneAndShowsTheServersRefusal() throws Exception {
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());
        Screen.tap(login, "登录");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Five digits is not empty, so this tap reaches the phone-format check rather than the
        // empty check.
        Screen.type(login, R.id.phone_et, "12345");
        Screen.run(1100); // past the double-tap guard
        Screen.tap(login, "登录");
        assertEquals("您输入的手机号码格式有误", ShadowToast.getTextOfLatestToast());

        // The server's own refusal message is expected as the toast text, word for word.
        shop.refuse("ShopSupport.GetGuiderMobileLogin", "001", "密码错误，还可尝试4次");
        Screen.type(login, R.id.phone_et, "13800000000");
        Screen.type(login, R.id.password_et, "wrong12");
        Screen.run(1100);
        Screen.tap(login, "登录");
        Screen.until(() -> "密码错误，还可尝试4次".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal, no screen is started.
        assertEquals(null, next(login));
    }

    @Test
    public void smsCodeLoginAsksForACodeAndLogsInWithIt() throws Exception {
        shop.result("ShopSupport.GetGuiderVerifyCodeLogin", LOGIN);
        shop.result("ShopSupport.GetGuiderDetailInfo", DETAIL);
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());
        Screen.type(login, R.id.phone_et, "13800000000");
        Screen.tap(login, "验证码登录");
        LoginVerifyCodeActivity sms = (LoginVerifyCodeActivity) Screen.follow(login);
        // The phone typed on the login screen must be carried over into the SMS screen's field.
        assertEquals("13800000000", ((android.widget.EditText) sms.findViewById(R.id.et_phone)).getText().toString());

        Screen.tap(sms, "获取验证码");
        Screen.run(1100);
        Screen.until(() -> shop.last("ShopSupport.GetGuiderLoginVerifyCode") != null);
        assertTrue(shop.last("ShopSupport.GetGuiderLoginVerifyCode").get("Params").contains("13800000000"));
        Screen.run(1100);
        // A tap with no code entered is stopped locally by a toast.
        Screen.tap(sms, "登录");
        assertEquals("请输入短信验证码!", ShadowToast.getTextOfLatestToast());

        Screen.type(sms, R.id.et_verify_code, "4821");
        Screen.run(1100);
        Screen.tap(sms, "登录");
        waitFor(sms, DgMainActivity.class);
        assertTrue(shop.last("ShopSupport.GetGuiderVerifyCodeLogin").get("Params").contains("4821"));
        assertEquals(1001, AppPrefs.getGuider().getGuiderId());
    }

    @Test
    public void aForgottenPasswordIsResetWithACodeAndTheGuiderLoggedIn() throws Exception {
        shop.result("ShopSupport.GetGuiderMobileLogin", LOGIN);
        shop.result("ShopSupport.GetGuiderDetailInfo", DETAIL);
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());
        Screen.type(login, R.id.phone_et, "13800000000");
        Screen.tap(login, "忘记密码");
        PasswordGetBackActivity getBack = (PasswordGetBackActivity) Screen.follow(login);

        // Without a requested and entered code, the next step is refused.
        Screen.tap(getBack, "下一步");
        assertEquals("手机号与验证码不匹配", ShadowToast.getTextOfLatestToast());
        Screen.tap(getBack, "获取验证码");
        Screen.until(() -> shop.last("ShopSupport.GetNewGuiderVerifyCode") != null);
        Screen.type(getBack, R.id.pwd_get_back_verify_code_input_et, "5530");
        Screen.tap(getBack, "下一步");
        PasswordForgottenActivity reset = (PasswordForgottenActivity) Screen.follow(getBack);

        // Five characters fall one short of the six-character minimum; the eight-character
        // password below is accepted.
        Screen.type(reset, R.id.set_or_forget_pwd_input_et, "abc12");
        click(reset, R.id.set_or_forget_pwd_submit_tv);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        Screen.type(reset, R.id.set_or_forget_pwd_input_et, "newpass1");
        Screen.run(1100);
        click(reset, R.id.set_or_forget_pwd_submit_tv);
        waitFor(reset, DgMainActivity.class);

        // The reset call must carry both the phone and the code. After it, the screen logs in
        // again with the same phone through GetGuiderMobileLogin.
        String sent = shop.last("ShopSupport.ModifyGuiderPwd").get("Params");
        assertTrue(sent, sent.contains("13800000000") && sent.contains("5530"));
        assertTrue(shop.last("ShopSupport.GetGuiderMobileLogin").get("Params").contains("13800000000"));
    }

    @Test
    public void aLoginThatFailsAfterTheResetSaysSoAndTheRecoveryScreenLetsGoOfItsReceiver() throws Exception {
        // The login call is answered with "down", so the login that follows the reset is expected
        // to fail and show a toast.
        shop.answer("ShopSupport.GetGuiderMobileLogin", "down");
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());
        Screen.type(login, R.id.phone_et, "13800000000");
        Screen.tap(login, "忘记密码");
        // Built through a controller rather than Screen.follow, so the test can later drive its
        // pause, stop, restart and destroy steps itself.
        ActivityController<PasswordGetBackActivity> getBack = Robolectric.buildActivity(PasswordGetBackActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        Screen.tap(getBack.get(), "获取验证码");
        Screen.until(() -> shop.last("ShopSupport.GetNewGuiderVerifyCode") != null);
        Screen.type(getBack.get(), R.id.pwd_get_back_verify_code_input_et, "5530");
        Screen.tap(getBack.get(), "下一步");
        PasswordForgottenActivity reset = (PasswordForgottenActivity) Screen.follow(getBack.get());
        // Moved to the stopped state, as it would be while covered by the reset screen.
        getBack.pause().stop();

        Screen.type(reset, R.id.set_or_forget_pwd_input_et, "newpass1");
        click(reset, R.id.set_or_forget_pwd_submit_tv);
        Screen.until(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // The second attempt logs in, but the detail call is answered with "down". That failure is
        // expected to give the same toast and no main screen.
        shop.result("ShopSupport.GetGuiderMobileLogin", LOGIN);
        shop.answer("ShopSupport.GetGuiderDetailInfo", "down");
        Screen.run(1100);
        click(reset, R.id.set_or_forget_pwd_submit_tv);
        Screen.until(() -> shop.last("ShopSupport.GetGuiderDetailInfo") != null);
        Screen.until(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, next(reset));

        reset.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The recovery screen is brought back to the front, as after returning from the reset
        // screen.
        getBack.restart().resume();
        getBack.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(getBack.get().isFinishing());
        getBack.pause().stop().destroy();
        // After destroy, no receiver for this action may remain registered with the application.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("ACTION_CLOSE_BINDINGMOBILE")));
    }
}
