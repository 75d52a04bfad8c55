/*
 * Screen for changing the password with a verify code sent to the cached mobile. setupPageViews
 * shows the masked number and wires the listeners. Get-code and submit clicks pass through one
 * shared FastClickChecker, validate input and call the presenter, whose subscribers answer through
 * the View2 callbacks. TogglePasswordClickListener flips pwdVisibility before
 * togglePasswordVisibility reads it, and countDownTimer lives from a successful code send until
 * onDestroy.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;

import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.text.encrypt.EncryptUtils;
import com.sylarix.androidframe.customView.VerifyCodeCountDownTimer;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

/**
 * description : 修改密码
 **/
public class PasswordModifyActivity extends BaseActivity2 implements PasswordModifyContract.View2 {
    private static final String TITLE = "修改密码";
    private static final int MIN_PWD_LENGTH = 6;
    private static final @LayoutRes int LAYOUT_RES = R.layout.activity_password_modify;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.pwd_modify_phone_tv)
    TextView mTvPhone;
    @Bind(R.id.pwd_modify_new_pwd_input_et)
    EditText mEtNewPwdInput;
    @Bind(R.id.pwd_modify_get_verify_code_tv)
    TextView mTvGetVerifyCode;
    @Bind(R.id.pwd_modify_verify_input_et)
    EditText mEtVerifyInput;
    @Bind(R.id.pwd_modify_show_or_hide_iv)
    ImageView mIvShowOrHideNewPwd;
    @Bind(R.id.pwd_modify_submit_tv)
    TextView mTvSubmit;

    /**
     * Starts at 0. TogglePasswordClickListener XORs it with 1 before each toggle, so the first tap
     * yields 1 and reveals the text.
     */
    int pwdVisibility;
    private VerifyCodeCountDownTimer countDownTimer;
    /**
     * Cached mobile, read once in setupPageViews and reused for both requests.
     */
    private String mobile;
    /**
     * Shared by GetCodeClickListener and submitModify, so both buttons draw on the same fast-click
     * state.
     */
    FastClickChecker clickFilter = new FastClickChecker();

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initData() {
        getWindow().setBackgroundDrawable(null);
        initToolbar();
        initPageViews();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_RES;
    }

    @NonNull
    public PasswordModifyPresenter newPresenter() {
        return new PasswordModifyPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Any running countdown is cancelled before teardown so it does not outlive the page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event finishes the page; repeat events from holding the key do
        // nothing here.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finishPage();
        }
        return false;
    }

    private void initPageViews() {
        setupToolbarTitle();
        setupPageViews();
    }

    private void setupToolbarTitle() {
        setToolbarTitle(mToolbar, TITLE);
    }

    private void setupPageViews() {
        mobile = AppPrefs.cachedGuider.getMobile();
        String phoneFormat = getString(R.string.pwd_modify_register_phone);
        String head = "";
        String tail = "";
        // An empty mobile yields just "****". Otherwise the number must have at least 11
        // characters: 13812345678 gives head 138 and tail 5678, shown as 138****5678. Shorter
        // strings throw StringIndexOutOfBoundsException.
        if (!StringUtils.isEmpty(mobile)) {
            head = mobile.substring(0, 3);
            tail = mobile.substring(7, 11);
        }
        String maskedPhone = head + "****" + tail;
        mTvPhone.setText(String.format(phoneFormat, maskedPhone));
        mTvGetVerifyCode.setOnClickListener(new GetCodeClickListener(this));
        mIvShowOrHideNewPwd.setOnClickListener(new TogglePasswordClickListener(this));
        mEtNewPwdInput.setOnEditorActionListener(new EditorActionListener(this));
        mTvSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    final void sendVerifyCode() {
        // Stays disabled while the request runs; onSendCodeStart and onSendCodeFailed both enable
        // it again.
        mTvGetVerifyCode.setEnabled(false);
        ((PasswordModifyPresenter) getPresenter()).requestVerifyCode(mobile, "0", "1");
    }

    final void togglePasswordVisibility() {
        // Reads the already-flipped flag: 1 reveals the text and shows the show icon, and any
        // other value masks it and shows the hide icon.
        if (pwdVisibility == 1) {
            mEtNewPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mIvShowOrHideNewPwd.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_show_pwd));
        } else {
            mEtNewPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mIvShowOrHideNewPwd.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_hide_pwd));
        }
        // Moves the cursor to the end of the current text after the transformation changes.
        mEtNewPwdInput.setSelection(mEtNewPwdInput.getText().length());
    }

    /**
     * Checks, in order: fast click, empty verify code, empty password, password shorter than
     * MIN_PWD_LENGTH. Any failure shows a toast and sends nothing.
     */
    final void submitModify() {
        if (!clickFilter.isFastClick()) {
            String verifyCode = mEtVerifyInput.getText().toString().trim();
            if (StringUtils.isEmpty(verifyCode)) {
                showToast(R.string.verify_code_cannot_empty);
            } else {
                String newPwd = mEtNewPwdInput.getText().toString().trim();
                if (StringUtils.isEmpty(newPwd)) {
                    showToast(R.string.please_input_pwd);
                } else if (newPwd.length() < MIN_PWD_LENGTH) {
                    showToast(String.format(getString(R.string.min_pwd_length_tip), MIN_PWD_LENGTH));
                } else {
                    ((PasswordModifyPresenter) getPresenter())
                            .submitModify(mobile, verifyCode, EncryptUtils.encrypt(newPwd));
                }
            }
        }
    }

    @Override
    public void onSendCodeStart() {
        // The button is enabled again before the countdown timer is created on it.
        mTvGetVerifyCode.setEnabled(true);
        countDownTimer = new VerifyCodeCountDownTimer(mTvGetVerifyCode);
        countDownTimer.start();
    }

    @Override
    public void onSendCodeFailed() {
        mTvGetVerifyCode.setEnabled(true);
    }

    /**
     * The page closes only after a successful change; onModifyFail leaves it open with a toast.
     */
    @Override
    public void onModifySuccess() {
        showToast(getString(R.string.modify_success));
        finishPage();
    }

    @Override
    public void onModifyFail() {
        showToast(getString(R.string.modify_fail));
    }
}
