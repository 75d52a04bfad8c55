/*
 * Password login screen. onInit sets up the status bar and the agreement text, and registers for
 * the close-login broadcast. When the screen is started with isState set to logout, onInit first
 * clears the local session and signs out of the chat and platform SDKs. A login tap is throttled
 * and validated in doLogin before the presenter gets the phone and the encrypted password.
 * onLoginResult then either shows the service agreement dialog or loads guider details, and
 * onDetailLoaded chooses between the other-login dialog and the main screen.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.NotificationDialogHelper;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.sdk.platform.PlatformSdk;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.view.homepage.OtherLoginDialogHelper;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;
import app.valrelin.a15246.view.login.getbackpwd.PasswordGetBackActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.text.RegexUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.text.encrypt.EncryptUtils;
import com.sylarix.androidframe.common.util.AppUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.utils.ResourceUtils;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;
import org.litepal.crud.DataSupport;

public class LoginActivity extends BaseActivity2 implements GuiderDetailRepository.GuiderDetailCallback, LoginContract.LoginView {

    @Bind(R.id.protocol_tv)
    TextView mProtocolTv;
    @Bind(R.id.password_et)
    EditText mPasswordEt;
    @Bind(R.id.phone_et)
    EditText mPhoneEt;
    @Bind(R.id.bottom_rl)
    RelativeLayout mBottomRl;
    private FastClickChecker clickThrottle = new FastClickChecker();//防多次点击；

    @android.support.annotation.NonNull
    public MvpPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @android.support.annotation.NonNull
    public LoginPresenter createPresenter() {
        return new LoginPresenter(mContext);
    }

    @Override
    public void initToolbar() {
        // Sets dark status bar icons over the background color, applies the bar, then adds a
        // keyboard listener tied to this activity.
        getImmersionBar().setStatusBarColorDark(R.color.background_color, true);
        getImmersionBar().initBar();

        getImmersionBar().setOnKeyboardListener(new LoginKeyboardListener(this));
    }

    @Override
    protected void onInit() {
        getWindow().setBackgroundDrawable(null);
        initToolbar();
        initProtocolText();

        // A broadcast with this action reaches onReceive, which exits the app.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_CLOSE_LOGIN");
        registerReceiverFilter(filter);

        NotificationDialogHelper.showNotificationOffDialog(this);

        // 退出登录
        if ("logout".equals(getIntent().getStringExtra("isState"))) {
            // 1.清理数据库
            DataSupport.deleteAll(GuiderBean.class);
            // 2.清理内存导购员信息
            AppPrefs.cachedGuider = null;
            // 3.关闭主界面
            sendBroadcast(new Intent("CLOSE_MAINACTIVITY_FOR_RELOGIN"));
            AppConfig.setLoggedIn(false);
            //4.退出融云的登陆
            RongCloudManager.getInstance().logout();
            PlatformSdk.getInstance().logout();
        }
        // Reading the device phone number can throw. Any exception here is printed and skipped, so
        // init still completes and the protocol is just not fetched. The fetch runs only for a
        // non-empty number.
        try {
            String phone = AppUtils.getPhoneNumber(mContext);
            if (!StringUtils.isEmpty(phone)) {
                ((LoginPresenter) getPresenter()).fetchProtocol(phone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The action is compared ignoring case; any other action gets only the base handling.
        if (intent.getAction().equalsIgnoreCase("ACTION_CLOSE_LOGIN")) {
            exitApp();
        }
    }

    private void initProtocolText() {
        mPasswordEt.setOnEditorActionListener(new LoginEditorActionListener(this));

        // LinkMovementMethod lets the click spans below receive taps. Without it, the agreement
        // titles would show in color but do nothing when tapped.
        mProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the prompt text followed by two colored, clickable titles: the service agreement
        // with AgreementSpan index 0 and the privacy policy with index 1. setForegroundColor and
        // setClickSpan apply to the segment appended just before them.
        mProtocolTv.setText(new SpanUtils()
                .append((CharSequence) "登录即代表阅读并同意")
                .append((CharSequence) "《服务协议》").setForegroundColor(ResourceUtils.getColor(R.color.main_color)).setClickSpan(new AgreementSpan(mContext, 0))
                .append((CharSequence) "及").append((CharSequence) "《隐私政策》").setForegroundColor(ResourceUtils.getColor(R.color.main_color)).setClickSpan(new AgreementSpan(mContext, 1))
                .create());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: throttle, empty
     * phone, phone format, empty password, then length under 6. Both inputs are trimmed first.
     * Example: " 12345 " trims to 5 characters and is rejected, while 6 characters pass. Only the
     * encrypted password reaches the presenter.
     */
    final void doLogin() {


        // When isFastClick reports a repeat, the tap is dropped without a toast.
        if (clickThrottle.isFastClick()) {
            return;
        }
        String phone = mPhoneEt.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        if (!RegexUtils.isMobile(phone)) {
            showToast("您输入的手机号码格式有误");
            return;
        }

        String password = mPasswordEt.getText().toString().trim();

        if (StringUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        if (password.length() < 6) {
            showToast("密码必须大于6位");
            return;
        }


        ((LoginPresenter) getPresenter()).login(phone, EncryptUtils.encrypt(password));
    }

    /**
     * One handler serves three buttons, which the ViewBinder wires through three separate listener
     * classes.
     */
    @OnClick({R.id.login_tv, R.id.forget_pwd_tv, R.id.code_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv:
                doLogin();
                break;
            case R.id.forget_pwd_tv:
                Intent forgetPwdIntent = new Intent(mContext, PasswordGetBackActivity.class);
                // Passes the raw, untrimmed phone text under the key "mobile".
                forgetPwdIntent.putExtra("mobile", mPhoneEt.getText().toString());
                startActivity(forgetPwdIntent);
                break;
            case R.id.code_login_tv:
                // Code login gets the trimmed phone under the key "phone", unlike the "mobile" key
                // used above.
                String mobile = mPhoneEt.getText().toString().trim();
                Intent codeLoginIntent = new Intent(mContext, LoginVerifyCodeActivity.class);
                codeLoginIntent.putExtra("phone", mobile);
                startActivity(codeLoginIntent);
                break;
        }
    }

    @Override
    public void onProtocolTitleLoaded(String protocolTitle) {
    }

    @Override
    public void onLoginResult(HttpResult result) {
        try {
            // An isShowAgreement of 1 shows the agreement dialog and goes no further. Any other
            // value loads guider details, and the answer arrives in onDetailLoaded. If reading the
            // flag throws JSONException, it is printed and neither path runs.
            if (result.getInt("isShowAgreement") == 1) {
                new ServiceProtocolDialog(this).show();
            } else {
                GuiderDetailRepository.loadGuiderDetailWithCallback(this, this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetailLoaded(GuiderDetailInfoBean result) {
        // Guider status 2 shows the other-login dialog and stays on this screen. A null result or
        // any other status opens DgMainActivity through launchActivity with true.
        if (result != null && result.getGuiderStatus() == 2) {
            new OtherLoginDialogHelper(this).show();
        } else {
            launchActivity(new Intent(mContext, DgMainActivity.class), true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with repeat count 0, acts: it broadcasts the exit action with
        // BROADCASTTYPE 0, finishes, and plays the slide-right animation. Held-down repeats and
        // other keys do nothing here, and returning false reports every key as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                Intent closeIntent = new Intent();
                closeIntent.setAction("com.android.u1city.shop.exit.notification");
                closeIntent.putExtra("BROADCASTTYPE", 0);
                sendBroadcast(closeIntent);
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
