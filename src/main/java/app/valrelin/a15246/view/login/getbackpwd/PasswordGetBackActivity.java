/*
 * Runs the password-recovery screen: the user enters a phone number, requests a verification code,
 * types the code and moves on to PasswordForgottenActivity. A tap on the code button goes through
 * PhoneClickListener to requestVerifyCode, which disables the button, remembers the number in
 * phone and asks PasswordGetBackPresenter for a code. The presenter answers through onCodeSent,
 * which starts a countdown on the button, or through onRequestFailed, which re-enables it. The
 * next button goes through NextClickListener to goNextStep, whose check needs the typed number to
 * equal the remembered one.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.login.forgetpwd.PasswordForgottenActivity;

import butterknife.Bind;

import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.customView.VerifyCodeCountDownTimer;

public class PasswordGetBackActivity extends BaseActivity2 implements PasswordGetBackContract.View2 {

    @LayoutRes
    private static final int    layoutId   = R.layout.activity_pwd_get_back;

    private static final String TITLE      = "找回密码";

    /**
     * Intent extra key that initListeners reads to prefill the phone field; a caller starting this
     * screen may pass a number under it.
     */
    public static final String  EXTRA_MOBILE = "mobile";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.pwd_get_back_phone_input_et)
    EditText     mEtPhoneInput;

    @Bind(R.id.pwd_get_back_verify_code_input_et)
    EditText     mEtVerifyCodeInput;

    @Bind(R.id.pwd_get_back_next_tv)
    TextView     mTvNext;

    @Bind(R.id.pwd_get_back_get_verify_code_tv)
    TextView     mTvGetVerifyCode;

    /**
     * The number the last code was requested for, kept as typed and untrimmed; it is null until
     * the first request, and validateInput compares against it.
     */
    private String                   phone;
    /**
     * Countdown running on the code button, or null when none is running; onCodeSent replaces it
     * and cancelCountDown clears it.
     */
    private VerifyCodeCountDownTimer verifyCodeTimer;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        // requestVerifyCode casts getPresenter() to PasswordGetBackPresenter, so this method must
        // keep returning that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @NonNull
    public PasswordGetBackPresenter newPresenter() {
        return new PasswordGetBackPresenter(this);
    }

    @Override
    protected void initView() {
        // Clears the window background drawable so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        initToolbar();
        initPageViews();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guider data is loaded only when the cache is empty, so returning to this screen does
        // not reload it each time.
        if (AppPrefs.cachedGuider == null) {
            AppPrefs.loadGuider();
        }

        // closeReceiver is registered again on every onResume for the action added below.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_CLOSE_BINDINGMOBILE");
        registerReceiver(closeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown and drops closeReceiver (every registration of it) before
        // the activity is torn down.
        cancelCountDown();
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    public void exitApp() {
        // The same Intent is first handed to setResult as the cancel data, then given an action
        // and a BROADCASTTYPE extra of 0 before it is broadcast; super.exitApp runs last.
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        intent.setAction("com.android.u1city.shop.exit.notification");
        intent.putExtra("BROADCASTTYPE", 0); // 告诉接受者做什么？
        sendBroadcast(intent);
        super.exitApp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 捕捉返回事件按钮
        // Only the first down event of a back press calls exitApp, and repeats from a held key are
        // ignored. The method returns false for every key, back included, so it never reports the
        // event as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitApp();
        }
        return false;
    }

    private void initPageViews() {
        setToolbarTitle();
        initListeners();
    }

    private void setToolbarTitle() {
        setToolbarTitle(mToolbar, TITLE);
    }

    private void initListeners() {
        // A non-empty extra prefills the phone field and puts the cursor after its last character;
        // a missing or empty extra leaves the field as it is.
        String mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        if (!TextUtils.isEmpty(mobile)) {
            mEtPhoneInput.setText(mobile);
            mEtPhoneInput.setSelection(mobile.length());
        }

        mTvGetVerifyCode.setOnClickListener(new PhoneClickListener(this));
        mTvNext.setOnClickListener(new NextClickListener(this));
    }

    /**
     * Called by PhoneClickListener after it has checked that the field is not empty. The button
     * stays disabled until onRequestFailed re-enables it; on success onCodeSent starts a countdown
     * on it instead.
     */
    final void requestVerifyCode() {
        mTvGetVerifyCode.setEnabled(false);
        // The raw text is kept, spaces included, and goNextStep later compares its trimmed input
        // against this value.
        phone = mEtPhoneInput.getText().toString();
        ((PasswordGetBackPresenter) getPresenter()).requestVerifyCode(phone);
    }

    final void goNextStep() {
        // Both inputs are trimmed before validation, and the trimmed values are passed on as the
        // phone and verifyCode extras.
        String mobilePhone = mEtPhoneInput.getText().toString().trim();
        String verifyCode = mEtVerifyCodeInput.getText().toString().trim();
        if (validateInput(mobilePhone, verifyCode)) {
            Intent intent = new Intent(PasswordGetBackActivity.this, PasswordForgottenActivity.class);
            intent.putExtra("phone", mobilePhone);
            intent.putExtra("verifyCode", verifyCode);
            // This screen is not finished here, so it stays on the back stack below
            // PasswordForgottenActivity.
            startActivity(intent);

        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns false.
     * Example: with phone stored as "123" from a code request, typing "124" gives the mismatch
     * toast. If no code was ever requested, phone is null, equals returns false, and the same
     * mismatch toast appears even for a non-empty number.
     */
    private boolean validateInput(@Nullable String mobilePhone, @Nullable String verifyCode) {
        if (TextUtils.isEmpty(mobilePhone)) {
            showToast(R.string.please_input_phone);
            return false;
        } else if (!mobilePhone.equals(phone)) {
            showToast(R.string.phone_and_verify_code_not_match);
            return false;
        } else if (TextUtils.isEmpty(verifyCode)) {
            showToast(R.string.verify_code_cannot_empty);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onCodeSent() {
        // Any earlier timer is cancelled first so that two countdowns never drive the same button
        // at once.
        cancelCountDown();
        verifyCodeTimer = new VerifyCodeCountDownTimer(mTvGetVerifyCode);
        verifyCodeTimer.start();
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        showToast(errorMessage);
        // Undoes the disabling done in requestVerifyCode so the user can ask for a code again.
        mTvGetVerifyCode.setEnabled(true);
    }

    private void cancelCountDown() {
        // The null check lets this run whether or not a countdown exists, which both onDestroy and
        // onCodeSent rely on.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
            verifyCodeTimer = null;
        }
    }

	/**
	 * Built with this activity; onResume registers it and onDestroy unregisters it.
	 */
	private BroadcastReceiver closeReceiver = new CloseReceiver(this);
}
